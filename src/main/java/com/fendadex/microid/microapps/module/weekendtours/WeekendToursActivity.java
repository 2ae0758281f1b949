package com.fendadex.microid.microapps.module.weekendtours;

import androidx.appcompat.app.AppCompatActivity;

public class WeekendToursActivity extends AppCompatActivity {
}
