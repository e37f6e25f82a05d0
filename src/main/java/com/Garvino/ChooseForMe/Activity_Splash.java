/*
 * Shows the splash layout for about two seconds, then opens MainActivity and closes itself. The
 * wait runs on a separate thread, so onCreate returns at once.
 */
package com.Garvino.ChooseForMe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

public class Activity_Splash extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Thread sp = new Thread(){
            public void run()
            {
                try
                {
                    int delay = 0;
                    // Twenty sleeps of 100 ms add up to the 2000 ms limit.
                    while (delay < 2000)
                    {
                        sleep(100);
                        delay = delay + 100;
                    }
                }
                catch (InterruptedException e)
                {
                    // interrupted: go on to the main screen right away
                }
                finally
                {
                    // Because this sits in finally, the switch to the main screen also happens
                    // when an interruption cuts the wait short. finish removes the splash from the
                    // back stack.
                    try
                    {

                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    catch (Exception e)
                    {
                        Log.w("Mine","Action Err "+e.getMessage());
                    }
                }

            }

        };

        sp.start();
    }
}
