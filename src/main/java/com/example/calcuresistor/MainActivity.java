/*
 * Start screen that opens ActivityCalculo when its start button is tapped.
 */
package com.example.calcuresistor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity  {

    private Button btcomenzar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btcomenzar = (Button)findViewById(R.id.am_btComenzar);

        // MainActivity.this passes the activity, not the listener, as the Intent's context.
        btcomenzar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(MainActivity.this, ActivityCalculo.class);
                startActivity(intent);
            }
        });


    }


}
