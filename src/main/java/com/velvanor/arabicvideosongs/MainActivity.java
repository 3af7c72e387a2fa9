package com.velvanor.arabicvideosongs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvanor.arabicvideosongs.Fragment.HomeFragment;
import com.velvanor.arabicvideosongs.Fragment.WishlistFragment;

/**
 * The launcher activity: shows HomeFragment, and a new HomeFragment or WishlistFragment at each
 * press of the Home or Favourites button.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.home_button).setOnClickListener(v -> show(new HomeFragment()));
        findViewById(R.id.favourites_button).setOnClickListener(v -> show(new WishlistFragment()));
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).commitNow();
    }
}
