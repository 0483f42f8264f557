/*
 * Gson fills these fields from the JSON keys with the same names.
 */
package com.ixlefen.videocall.randomvideocalls.retromodel;

/**
 * The server's answer to a registration.
 */
public class RegisterModel {
    public int id;
    public String name;
    public int users;
}
