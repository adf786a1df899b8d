/*
 * Serializable, JAXB-mappable pair of id and name. Setters trim their input and keep null as null.
 */
package com.alveren.product.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ApplyModel implements Serializable {

    private static final long serialVersionUID = 5183049162380524411L;

    private String            id;           // 主键

    private String            name;              // 申请模型名字

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Trimming means values with surrounding spaces are stored and compared without them.
        this.id = id == null ? null : id.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }
}
