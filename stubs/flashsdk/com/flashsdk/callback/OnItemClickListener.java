// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.callback;

import android.view.View;

/**
 * Click and long click on a list item.
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);

    void onItemLongClick(View v, int position);
}
