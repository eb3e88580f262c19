package com.fonts.stylishname;

import static org.junit.Assert.assertTrue;

import androidx.cardview.widget.CardView;

import com.fonts.stylishname.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void startsWithTheCards() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        CardView card = activity.findViewById(R.id.item1);
        assertTrue(card.isShown());
    }
}
