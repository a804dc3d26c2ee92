package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

/**
 * The view that BankCalculatorViewImpl builds on: a vertical container of the calculator's rows
 * that observes its host's lifecycle (the fragment adds it as an observer).
 */
public abstract class BankCalculatorViewBase extends LinearLayout implements LifecycleObserver {

    public BankCalculatorViewBase(Context context) {
        this(context, null);
    }

    public BankCalculatorViewBase(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BankCalculatorViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
