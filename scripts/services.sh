#!/usr/bin/env bash
# Installs (when missing) and starts what the product provider needs on this machine: MariaDB and
# ZooKeeper from Debian's packages; then creates the product database, its user and its schema.
set -euo pipefail
cd "$(dirname "$0")/.."

if ! command -v mysqld >/dev/null || [ ! -x /usr/share/zookeeper/bin/zkServer.sh ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server zookeeper >/dev/null
fi
mysqladmin ping >/dev/null 2>&1 || service mariadb start
/usr/share/zookeeper/bin/zkServer.sh status >/dev/null 2>&1 || /usr/share/zookeeper/bin/zkServer.sh start

mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS alveren_product DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'alveren'@'%' IDENTIFIED BY 'alveren';
CREATE USER IF NOT EXISTS 'alveren'@'localhost' IDENTIFIED BY 'alveren';
GRANT ALL ON alveren_product.* TO 'alveren'@'%';
GRANT ALL ON alveren_product.* TO 'alveren'@'localhost';
SQL
mysql -uroot alveren_product < 001_product/src/main/resources/sql/product.sql
