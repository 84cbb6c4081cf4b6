// Stand-in for AppCompat's SearchView, a plain LinearLayout: a query field with search, go, close and
// voice buttons. Member names are the renamed ones its helpers call (r query field, t search plate,
// x go button, z voice button, A dropdown anchor, O focus listener, Q iconified by default, R iconified,
// b0 voice enabled, c0 user query; o submit, m item selected, t/p/s update submit, close, submit area).
// The query field's text watcher and focus listener are those helpers (SearchViewTextWatcher, SearchViewFocusListener).
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.SearchViewFocusListener;
import app.core.SearchViewTextWatcher;

public class SearchView extends LinearLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public final AutoCompleteTextView r;
    public final LinearLayout t;
    public final ImageView searchButton;
    public final ImageView x;
    public final ImageView closeButton;
    public final ImageView z;
    public final LinearLayout submitArea;
    public final View A;
    public View.OnFocusChangeListener O;
    public boolean Q = true;
    public boolean R = true;
    public boolean submitButtonEnabled;
    public boolean b0;
    public CharSequence c0;
    public OnQueryTextListener queryTextListener;
    public String oldQueryText;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        searchButton = new ImageView(context);
        searchButton.setOnClickListener(v -> setIconified(false));
        addView(searchButton);
        t = new LinearLayout(context);
        r = new AutoCompleteTextView(context);
        r.setSingleLine(true);
        t.addView(r, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        closeButton = new ImageView(context);
        closeButton.setOnClickListener(v -> onCloseClicked());
        t.addView(closeButton);
        addView(t, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        submitArea = new LinearLayout(context);
        x = new ImageView(context);
        x.setOnClickListener(v -> o());
        submitArea.addView(x);
        z = new ImageView(context);
        submitArea.addView(z);
        addView(submitArea);
        A = t;
        r.setOnEditorActionListener((v, actionId, event) -> {
            o();
            return true;
        });
        r.setOnFocusChangeListener(new SearchViewFocusListener(this));
        r.addTextChangedListener(new SearchViewTextWatcher(this));
        updateViewsVisibility(R);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnQueryTextFocusChangeListener(View.OnFocusChangeListener listener) {
        O = listener;
    }

    public CharSequence getQuery() {
        return r.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        r.setText(query);
        if (query != null) {
            r.setSelection(r.length());
            c0 = query;
        }
        if (submit && !TextUtils.isEmpty(query)) {
            o();
        }
    }

    public void setSubmitButtonEnabled(boolean enabled) {
        submitButtonEnabled = enabled;
        updateViewsVisibility(R);
    }

    public boolean isIconified() {
        return R;
    }

    public void setIconified(boolean iconify) {
        if (iconify) {
            onCloseClicked();
        } else {
            updateViewsVisibility(false);
            r.requestFocus();
        }
    }

    public void setIconifiedByDefault(boolean iconified) {
        if (Q != iconified) {
            Q = iconified;
            updateViewsVisibility(iconified);
        }
    }

    /** Submits the query: the listener first; when it does not handle it, the keyboard is hidden. */
    public void o() {
        Editable query = r.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (queryTextListener == null || !queryTextListener.onQueryTextSubmit(query.toString())) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
                r.dismissDropDown();
            }
        }
    }

    /** A suggestion was selected: the query shows its text without filtering again. */
    public boolean m(int position) {
        Adapter adapter = r.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        Object item = adapter.getItem(position);
        if (item != null) {
            r.setText(item.toString(), false);
            r.setSelection(r.length());
        }
        return true;
    }

    /** updateSubmitButton: the go button shows while there is text (or focus) and submit is enabled. */
    public void t(boolean hasText) {
        int visibility = GONE;
        if (submitButtonEnabled && (hasFocus() || hasText) && !R) {
            visibility = VISIBLE;
        }
        x.setVisibility(visibility);
    }

    /** updateCloseButton: shown while there is text or the view is expanded from an iconified default. */
    public void p() {
        boolean hasText = !TextUtils.isEmpty(r.getText());
        boolean show = hasText || (Q && !R);
        closeButton.setVisibility(show ? VISIBLE : GONE);
    }

    /** updateSubmitArea: the area shows while either of its buttons does. */
    public void s() {
        boolean visible = !R && (x.getVisibility() == VISIBLE || z.getVisibility() == VISIBLE);
        submitArea.setVisibility(visible ? VISIBLE : GONE);
    }

    private void onCloseClicked() {
        if (TextUtils.isEmpty(r.getText())) {
            if (Q) {
                clearFocus();
                updateViewsVisibility(true);
            }
        } else {
            r.setText("");
            r.requestFocus();
        }
    }

    private void updateViewsVisibility(boolean collapsed) {
        R = collapsed;
        boolean hasText = !TextUtils.isEmpty(r.getText());
        searchButton.setVisibility(collapsed ? VISIBLE : GONE);
        t(hasText);
        t.setVisibility(collapsed ? GONE : VISIBLE);
        p();
        int visibility = GONE;
        if (b0 && !R && !hasText) {
            x.setVisibility(GONE);
            visibility = VISIBLE;
        }
        z.setVisibility(visibility);
        s();
    }
}
