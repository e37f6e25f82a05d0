package com.Garvino.ChooseForMe;

/**
 * Holds one item's id, title and owning category id as strings. The two-argument constructor
 * leaves Id null, and the title-only one also leaves Category_id null.
 */
public class Class_Item {
    String Id;
    String Title;
    String Category_id;
    public Class_Item(String id ,String title ,String category_id){
        this.Title = title;
        this.Id = id;
        this.Category_id = category_id;
    }
    public Class_Item(String title ,String category_id){
        this.Title = title;
        this.Category_id = category_id;
    }
    public Class_Item(String title ){
        this.Title = title;
    }
}
