/*
 * Shows and edits the items of one category. onCreate reads the category id and title from the
 * launching intent's extras, creates the database helper, and then fills the list. Adding an item
 * and deleting one both re-read the rows from the database. The in-memory list is never edited.
 * ShowList uses mDBHelper, so it can only run after onCreate has assigned it.
 */
package com.Garvino.ChooseForMe;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Activity_Add_Items extends AppCompatActivity {
    @BindView(R.id.title)
    EditText title;

    /**
     * Stays 0 when the extras are missing or the id string does not parse, because the catch below
     * only logs.
     */
    int id_Cat=0;
    String Title="";
    List<Class_Item> ItemList =new ArrayList<>();
    DbHelper mDBHelper;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_items);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);

        try{
            Bundle b = getIntent().getExtras();
            // The id arrives as a String under "id_Cat", the key the category adapter writes.
            // parseInt throws on non-numeric text.
            id_Cat = Integer.parseInt(b.getString("id_Cat"));
            String catTitle = b.getString("Title");
            getSupportActionBar().setTitle(catTitle+"");
        }catch (Exception e){
            Log.w("Mine","exception : "+e);
        }
        mDBHelper =new DbHelper(this);
        ShowList();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
    @OnClick(R.id.btnAdd)
    public void Additem(View view) {
        Log.w("Mine","text = "+title.getText()+" id = "+id_Cat);
        // The category id goes back in as a String. The two-argument Class_Item constructor leaves
        // the item's own id unset.
        mDBHelper.Insert_Item(new Class_Item(title.getText().toString(),""+id_Cat));
        title.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the clicked button's window token to hide the soft keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        title.setText("");
       ShowList();

    }


    /**
     * Reloads every item of the current category and installs a fresh adapter, so each call
     * replaces what the list showed.
     */
    void ShowList(){
        RecyclerView recyclerView = findViewById(R.id.RVItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ItemList = mDBHelper.Select_Item_By_Id(id_Cat);
         Adabter_Item adabter = new Adabter_Item(ItemList);
        Log.w("Mine","in show list");
        adabter.SetOnItemClickListener(new Adabter_Item.OnItemClickListener() {
            @Override
            public void onDeleteClick(int position) {
                ShowList();
            }
        });
        recyclerView.setAdapter(adabter);

    }
}
