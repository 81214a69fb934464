/*
 * Holds a key set at construction and replaceable through setKey, plus a token that stays null
 * until setToken is called; getKey and getKeyValue both return the same key field.
 */
package com.caltelio.apartmentsabc.events;

public class Token {
    private String token;
    private String key;

    public Token(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKeyValue() {
        return key;
    }
}
