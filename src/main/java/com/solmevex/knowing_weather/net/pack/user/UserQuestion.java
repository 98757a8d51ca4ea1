/*
 * Shared holder for the question and answer packs; each pack fills only the fields its JSON
 * carries.
 */
package com.solmevex.knowing_weather.net.pack.user;

/**
 * 安保问题
 */
public class UserQuestion {
    public String que_id = "";
    public String type = "";     //1-必填，2-选填
    public String que_title = "";//问题题目
    public String ans_info = "";//安保问题的回答
}
