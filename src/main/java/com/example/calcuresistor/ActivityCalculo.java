/*
 * Computes a resistor's nominal value and tolerance from four colour-band spinners and shows the
 * result as text, with a coloured swatch for each band. onCreate binds the views, fills the three
 * digit spinners from one ten-colour list and the tolerance spinner from a four-colour list, and
 * registers this activity as the listener of all four. Each selection then runs onItemSelected. It
 * reads every spinner's position, paints the swatches and builds the value as a digit string. It
 * then scales that value to Ω, K Ω, M Ω or G Ω.
 */
package com.example.calcuresistor;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

public class ActivityCalculo extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private Spinner ac_banda1,ac_banda2,ac_banda3,ac_tolerancia;
    private TextView tvValor,tvTolerancia;
    private TextView tVb1,tVb2,tVb3,tVtol;
    private int valorbanda1,valorbanda2,valorbanda3,valortolerancia,entero;
    private String valor,tolerancia,unidad;
    private String cifra1,multiplicador;
    private double vfinal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculo);
        ac_banda1 = (Spinner)findViewById(R.id.ac_spBanda1);
        ac_banda1.setOnItemSelectedListener(this);
        ac_banda2 = (Spinner)findViewById(R.id.ac_spBanda2);
        ac_banda2.setOnItemSelectedListener(this);
        ac_banda3 = (Spinner)findViewById(R.id.ac_spBanda3);
        ac_banda3.setOnItemSelectedListener(this);
        ac_tolerancia = (Spinner)findViewById(R.id.ac_spTolerancia);
        ac_tolerancia.setOnItemSelectedListener(this);
        tvValor = (TextView)findViewById(R.id.ac_tvValor);
        tvTolerancia = (TextView)findViewById(R.id.ac_tvTolerancia);
        tVb1 = (TextView)findViewById(R.id.ac_tVb1);
        tVb2 = (TextView)findViewById(R.id.ac_tVb2);
        tVb3 = (TextView)findViewById(R.id.ac_tVb3);
        tVtol = (TextView)findViewById(R.id.ac_tVtol);
        // Each colour's index in this list is the digit its band stands for, from Negro 0 to
        // Blanco 9, so colorhex in onItemSelected must keep the same order.
        final String[] colores = {"Negro","Marrón","Rojo","Naranja","Amarillo","Verde","Azul","Violeta","Gris","Blanco"};
        // This order must match colorhextol and the tolerance switch in onItemSelected.
        final String[] colorest = {"Marron","Rojo","Oro","Plata"};
        // One adapter serves all three digit spinners.
        ArrayAdapter<String> banda  = new ArrayAdapter<>(this,R.layout.spinner_item_colores,colores);
        ArrayAdapter<String> toler = new ArrayAdapter<>(this,R.layout.spinner_item_colores,colorest);

        ac_banda1.setAdapter(banda);
        ac_banda2.setAdapter(banda);
        ac_banda3.setAdapter(banda);
        ac_tolerancia.setAdapter(toler);

    }

    /**
     * Ignores which spinner fired and its position argument, and recomputes everything from the
     * current positions of all four spinners.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        final String[] colorhex = {"#000000","#A52A2A","#FF0000","#FFA500","#FFFF00","#008000","#0000FF","#EE82FE","#808080","#FFFFFF"};
        final String[] colorhextol = {"#A52A2A","#FF0000","#FFD700","#C0C0C0"};


        // Band positions double as digits and as indexes into colorhex, so both lists need ten
        // entries.
        valorbanda1 = ac_banda1.getSelectedItemPosition();
        cifra1 = Integer.toString(valorbanda1);
        tVb1.setBackgroundColor(Color.parseColor(colorhex[valorbanda1]));
        // A black first band drops the leading digit: black, red, red gives "  200" and shows "RN
        // = 200 Ω".
        if (valorbanda1==0)
            cifra1 = " ";
        valorbanda2 = ac_banda2.getSelectedItemPosition();
        tVb2.setBackgroundColor(Color.parseColor(colorhex[valorbanda2]));
        valorbanda3 = ac_banda3.getSelectedItemPosition();
        tVb3.setBackgroundColor(Color.parseColor(colorhex[valorbanda3]));
        // The third band appends that many zeros, and position 0 appends a blank that adds
        // nothing.
        switch (valorbanda3){
            case 0: multiplicador = " ";
                break;
            case 1: multiplicador = "0";
                break;
            case 2: multiplicador = "00";
                break;
            case 3: multiplicador = "000";
                break;
            case 4: multiplicador = "0000";
                break;
            case 5: multiplicador = "00000";
                break;
            case 6: multiplicador = "000000";
                break;
            case 7: multiplicador = "0000000";
                break;
            case 8: multiplicador = "00000000";
                break;
            case 9: multiplicador = "000000000";
                break;
        }

        valortolerancia = ac_tolerancia.getSelectedItemPosition();
        tVtol.setBackgroundColor(Color.parseColor(colorhextol[valortolerancia]));
        switch (valortolerancia){
            case 0:tolerancia = "1 %";
                break;
            case 1:tolerancia = "2 %";
                break;
            case 2:tolerancia = "5 %";
                break;
            case 3:tolerancia = "10 %";
                break;
        }
        // Digits followed by the multiplier's zeros; blanks are trimmed by parseDouble
        valor =" "+cifra1+valorbanda2+multiplicador;
        // Yellow, violet, orange gives " 47000", which parses to 47000.0.
        vfinal = Double.parseDouble(valor);
        // Divides by the largest power of a thousand not above the value, so 47000 becomes 47.0
        // with " K Ω".
        if (vfinal>=1000000000){
            vfinal = vfinal/1000000000;
            unidad = " G Ω";
        }else if(vfinal>=1000000){
            vfinal = vfinal/1000000;
            unidad = " M Ω";
        }else if(vfinal>=1000){
            vfinal = vfinal/1000;
            unidad = " K Ω";
        }else
            unidad = " Ω";
        // Whole results print without ".0", so 47.0 shows as "47 K Ω". Red, red, red gives 2.2,
        // which shows as "2.2 K Ω".
        entero = (int) vfinal;
        if (vfinal>entero)
        tvValor.setText("RN = " + String.valueOf(vfinal)+unidad);
        else
            tvValor.setText("RN = " + String.valueOf(entero)+unidad);
        tvTolerancia.setText("Tolerancia = " + tolerancia);
    }

    /**
     * Nothing is recomputed here, so the labels keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
