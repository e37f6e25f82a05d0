package com.Garvino.ChooseForMe;

/**
 * Holds a category's id and title as strings. The title-only constructor leaves Id null.
 */
public class Class_Category {
    String Id;
    String Title;
    public Class_Category(String id ,String title ){
        this.Title = title;
        this.Id = id;
    }
    public Class_Category(String title ){
        this.Title = title;

    }


    public String getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }
}
