/*
 * Holds a category name and an image string as a mutable pair, set in the constructor and read or
 * replaced through getters and setters.
 */
package com.pelvorix.sports.provider.LiveScore;

public class Categories {
    public Categories(String categoryName, String categoryImageStr) {
        this.categoryName = categoryName;
        this.categoryImageStr = categoryImageStr;
    }

    /**
     * Package-private, so code in this package can reach the fields without the accessors.
     */
    String categoryName;
    String categoryImageStr;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImageStr() {
        return categoryImageStr;
    }

    public void setCategoryImageStr(String categoryImageStr) {
        this.categoryImageStr = categoryImageStr;
    }

}
