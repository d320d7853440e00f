/*
 * Holds a tree of named, coded regions whose top entries are provinces with their cities under
 * child. Because child uses the same type, it could nest further, and it starts as an empty list
 * rather than null.
 */
package com.ralnorel.mall.data.model;

import java.util.ArrayList;
import java.util.List;

/** The open provinces and their cities (Bll.Mall.User.Address.getOpenCity). */
public class CityModel {
    public List<ParentBaseEntity> lists = new ArrayList<>();

    public static class ParentBaseEntity {
        public String name;
        public String code;
        public List<ParentBaseEntity> child = new ArrayList<>();
    }
}
