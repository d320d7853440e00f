package com.ralnorel.mall.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The home page (Bll.Mall.Store.Lists.lists: banners, shortcut categories, one page of shops) and
 * the category list (Bll.Mall.Store.Lists.getClasses: list).
 */
public class HomeInfosModel implements Serializable {
    public String address;
    public int page;
    public int pageTotalNumber;
    public ArrayList<LooperImgs> active = new ArrayList<>();
    public ArrayList<Category> classes = new ArrayList<>();
    public ArrayList<RecommendsShop> lists = new ArrayList<>();
    public List<Category> list = new ArrayList<>();

    /** No shop serves the address: banners and categories alone make no home page. */
    public boolean isEmpty() {
        return lists == null || lists.isEmpty();
    }

    /**
     * The rows of the home list: one banner row, one category row, then the shops of this page.
     */
    public ArrayList<Object> getInfos() {
        ArrayList<Object> infos = new ArrayList<>();
        LooperImgs banners = new LooperImgs();
        banners.activeImgs = active == null ? new ArrayList<LooperImgs>() : active;
        infos.add(banners);
        Category categories = new Category();
        categories.classes = classes == null ? new ArrayList<Category>() : classes;
        infos.add(categories);
        if (lists != null) {
            infos.addAll(lists);
        }
        return infos;
    }

    /** A banner; as the first home row it wraps all banners. */
    public static class LooperImgs implements Serializable {
        public String active_banner;
        public String type;
        public String desc;
        transient ArrayList<LooperImgs> activeImgs;

        public boolean isShowLoopers() {
            return activeImgs != null && !activeImgs.isEmpty();
        }

        public ArrayList<LooperImgs> getActiveImgs() {
            return activeImgs;
        }
    }

    /** A category; as the second home row it wraps the shortcut categories. */
    public static class Category implements Serializable {
        public String id;
        public int type;
        public String class_name;
        public String img;
        transient ArrayList<Category> classes;

        public String getImgUrl() {
            return img;
        }

        public ArrayList<Category> getClasses() {
            return classes;
        }
    }

    public static class RecommendsShop implements Serializable {
        public String sc_code;
        public String name;
        public String logo;
        public double min_money;
        public String labels;
        public String distance;
        public String status;

        public boolean isClosed() {
            return "CLOSE".equals(status);
        }

        public String getMainLabels() {
            return labels == null ? "" : labels;
        }

        /** The distance in metres as "850m" or "1.2km". */
        public String getDistances() {
            if (distance == null || distance.length() == 0) {
                return "";
            }
            try {
                double metres = Double.parseDouble(distance);
                if (metres < 1000) {
                    return (int) metres + "m";
                }
                return String.format(java.util.Locale.US, "%.1fkm", metres / 1000);
            } catch (NumberFormatException e) {
                return distance;
            }
        }

        public String getMinMoney() {
            return (min_money == (long) min_money ? String.valueOf((long) min_money) : String.valueOf(min_money)) + "元起购";
        }
    }
}
