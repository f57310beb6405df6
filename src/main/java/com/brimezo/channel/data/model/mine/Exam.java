/*
 * Plain data holder for an exam or course entry with public fields. toString prints every field
 * and puts quotes around the string ones.
 */
package com.brimezo.channel.data.model.mine;

public class Exam {

    @Override
    public String toString() {
        return "Exam{" +
                "title='" + title + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", image='" + image + '\'' +
                ", status_desc='" + status_desc + '\'' +
                ", mark='" + mark + '\'' +
                '}';
    }

    public String title;
    public int status;//0、学习中；1、学习完成；
    public int type;//标签类型
    public String image;//图片地址
    public String status_desc;//状态详情
    public String mark;//备注：标记考试结果的
}
