package com.zenvivo.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.zenvivo.full.R;

/** The launcher activity. */
public class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.dashboard_title);
        setContentView(title);
    }
}
