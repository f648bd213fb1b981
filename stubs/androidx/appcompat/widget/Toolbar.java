// Stand-in for appcompat's Toolbar: a ViewGroup that shows its title in a TextView child.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Toolbar extends ViewGroup {
    private TextView titleView;
    private CharSequence title;

    public Toolbar(Context context) {
        super(context);
    }

    public CharSequence getTitle() {
        return title;
    }

    // The title is shown in a TextView child, made on the first title.
    public void setTitle(CharSequence title) {
        // Appcompat's Toolbar drops its title view when the title is empty; here any title, even
        // an empty one, creates the view.
        if (titleView == null) {
            titleView = new TextView(getContext());
            addView(titleView);
        }
        titleView.setText(title);
        this.title = title;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
