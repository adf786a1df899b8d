-- 产品模块的表；loan_apply 代表风控模块的借款申请，只含产品引用的计数所需的列
CREATE TABLE IF NOT EXISTS product (
    id            VARCHAR(64)  NOT NULL PRIMARY KEY,
    product_name  VARCHAR(128),
    number_string VARCHAR(64),
    product_type  VARCHAR(32),
    status        VARCHAR(16),
    del_flag      TINYINT(1)   NOT NULL DEFAULT 0,
    update_by     VARCHAR(64),
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sub_product (
    id                VARCHAR(64)  NOT NULL PRIMARY KEY,
    parent_product_id VARCHAR(64),
    name              VARCHAR(128),
    number_string     VARCHAR(64),
    apply_model_id    VARCHAR(64),
    limit_start       DECIMAL(18, 2),
    limit_end         DECIMAL(18, 2),
    status            VARCHAR(16),
    del_flag          TINYINT(1)   NOT NULL DEFAULT 0,
    update_by         VARCHAR(64),
    update_date       DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS apply_model (
    id   VARCHAR(64)  NOT NULL PRIMARY KEY,
    name VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS loan_apply (
    id             VARCHAR(64) NOT NULL PRIMARY KEY,
    product_id     VARCHAR(64),
    sub_product_id VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;
