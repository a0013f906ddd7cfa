/*
 * Callback that reports the clicked view and the item's position in the list.
 */
package com.pelvorix.sports.provider;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(View v, int pos);
}
