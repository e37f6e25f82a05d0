/*
 * Main screen. On creation it binds two buttons through ButterKnife, loads a banner ad, builds
 * DbHelper (which copies the bundled database when it is missing), applies any pending database
 * replacement and fills a RecyclerView with categories. The add button opens a dialog; a non-empty
 * title is inserted as a category, logged to analytics, and its new id and title are passed to
 * Activity_Add_Items before the list is redrawn. The other button opens Activity_Random_Number.
 */
package com.Garvino.ChooseForMe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in onCreate; the dialog and ShowList both use it, so they rely on onCreate having
     * run.
     */
    DbHelper mDBHelper;
    List<Class_Category> CategoryList = new ArrayList<>();

    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding comes after setContentView because it looks up btnRandNbr and btnAddList in the
        // inflated layout.
        ButterKnife.bind(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Log.w("Mine","iknw");
        // mAdView is declared at the end of the class.
        mAdView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        mDBHelper = new DbHelper(this);
        try {
            // Must follow the constructor, whose open is what runs onUpgrade and sets the flag
            // this checks.
            mDBHelper.updateDataBase();
            ShowList();
        } catch (IOException mIOException) {
            // Rethrown as Error so the screen does not carry on without a usable database.
            throw new Error("Errr UnableToUpdateDatabase");
        }

    }

    /**
     * Reached through the click listener set up in MainActivity_ViewBinding.
     */
    @OnClick(R.id.btnRandNbr)
    public void Rand(View v) {
        Intent intent = new Intent(getApplicationContext(),Activity_Random_Number.class);
        startActivity(intent);
    }

    @OnClick(R.id.btnAddList)
    public void AddList(View v) {
        alertDialogDemo();
    }


    // Dialog for adding a new category
    void alertDialogDemo() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.sub_alert_dialog, null);


        final EditText etTitle = dialogView.findViewById(R.id.edt_comment);
        Button btnSubmit = dialogView.findViewById(R.id.buttonSubmit);
        Button btnCancel = dialogView.findViewById(R.id.buttonCancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty title shows a toast and leaves the dialog open.
                if (!etTitle.getText().toString().isEmpty()) {
                    mDBHelper.Insert_Cat(new Class_Category(etTitle.getText().toString()));

                    // Any analytics failure is swallowed so it cannot stop the insert flow.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("value", etTitle.getText().toString());
                        mFirebaseAnalytics.logEvent("select_content", bundle); /*Firebase log*/
                    } catch (Exception ignored) {
                    }

                    // Read straight after the insert, so it is the new category's id as long as
                    // that row has the largest Id.
                    String last_Id_Cat =  mDBHelper.Last_Id_Cat();
                    String title =  etTitle.getText().toString();
                    Intent intent = new Intent(getApplicationContext(),Activity_Add_Items.class);

                    Bundle e = new Bundle();
                    e.putString("id_Cat",last_Id_Cat);
                    e.putString("Title",title);
                    intent.putExtras(e);
                    startActivity(intent);

                    // The list is rebuilt before dismissing so the new category is shown on
                    // return.
                    ShowList();

                    dialog.dismiss();

                } else {
                    Toast.makeText(getApplicationContext(), "Write Something", Toast.LENGTH_LONG).show();
                }


            }
        });


        //this is set the view from XML inside AlertDialog
        dialog.setView(dialogView);
        dialog.show();

    }

    // List of categories on the main list
    void ShowList() {

        LayoutInflater inflater  = this.getLayoutInflater();
        RecyclerView recyclerView = findViewById(R.id.RVCAtegory);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each call queries all categories again and replaces the adapter and layout manager.
        CategoryList = mDBHelper.Select_Cat();

        Adabter_Category CatAdapter = new Adabter_Category(CategoryList,inflater);
        // A delete reported by the adapter reloads the whole list from the database rather than
        // removing a single row.
        CatAdapter.SetOnItemClickListener(new Adabter_Category.OnItemClickListener() {
            @Override
            public void onDeleteClick(int position) {
                ShowList();
            }
        });

        recyclerView.setAdapter(CatAdapter);

    }

    /*Banner ad*/
    private AdView mAdView;
}
