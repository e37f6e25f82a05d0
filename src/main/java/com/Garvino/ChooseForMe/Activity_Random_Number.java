/*
 * Picks a random whole number in a range the user types. submit parses both fields and checks
 * their order, then draws with Rand and shows the result in a custom dialog. Invalid text stops at
 * a toast before any draw.
 */
package com.Garvino.ChooseForMe;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Random;

public class Activity_Random_Number extends AppCompatActivity {
    @BindView(R.id.etBetween)
    EditText Et_Between;

    @BindView(R.id.etAnd)
    EditText Et_And;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_number);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @OnClick(R.id.btnRandNbr) public void
    submit(View view){
        // nb1 comes from the "And" field and nb2 from the "Between" field, and a draw needs nb1 >=
        // nb2. For Between 3 and And 7, Rand(3, 7) is called. Equal values are accepted and always
        // return that value.
        int nb1, nb2;
        try {
            // An empty field also fails parseInt and lands in the same toast.
            nb1 = Integer.parseInt(String.valueOf(Et_And.getText()));
            nb2 = Integer.parseInt(String.valueOf(Et_Between.getText()));
        } catch (NumberFormatException e) {
            Toast.makeText(Activity_Random_Number.this, "Both numbers must be whole numbers.", Toast.LENGTH_LONG).show();
            return;
        }
        if(nb1>=nb2){
            alertDialogDemo(Rand(nb2,nb1));
        }else {
            Toast.makeText(Activity_Random_Number.this, "The first number must be lower.", Toast.LENGTH_LONG).show();
        }
    }
    // Returns a random number between minvalue and maxvalue, both included
    int Rand(int minvalue,int maxvalue){
        Random rand = new Random();
        // For Rand(3, 7) the bound is 7 - 3 + 1 = 5, so nextInt gives 0 to 4, and adding 3 yields
        // 3 to 7. The span must fit in an int, because nextInt rejects a bound that is not
        // positive.
        return rand.nextInt(maxvalue - minvalue + 1) + minvalue;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    void alertDialogDemo( int c) {
        // Created first so the Cancel listener below can close it.
        final AlertDialog dialog = new AlertDialog
                .Builder(Activity_Random_Number.this)
                .create();
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.sub_alert_message, null);
        final TextView MsgTitle = dialogView.findViewById(R.id.MsgTitle);
        final TextView MsgContent = dialogView.findViewById(R.id.MsgContent);
        Button btnCancel = dialogView.findViewById(R.id.buttonCancel);
        try {
            // The title comes from a string resource, and the number is shown as its decimal text.
            MsgTitle.setText(R.string.chosenNbr);
            MsgContent.setText(""+c);

        } catch (Exception e) {
            Log.w("Mine", "Error is :" + e.getMessage());
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        dialog.show();
    }
}
