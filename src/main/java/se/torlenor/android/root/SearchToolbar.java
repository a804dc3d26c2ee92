/*
 * Fragment showing the search toolbar: an animated count of active search filters, plus the chosen
 * locations as rounded pills shortened to fit the view's width. setSearchToolbarBindingModel
 * stores the data and updateViews renders it. Rendering waits until the binding exists and the
 * view has been laid out, since fitting needs a measured width, and a one-shot global layout
 * listener covers a model that arrives earlier. Filter clicks from the layout's bindings go to the
 * listener from setOnClickListener.
 */
package se.torlenor.android.root;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Locale;

import se.torlenor.android.R;
import se.torlenor.android.databinding.FragmentSearchToolbarBinding;

public class SearchToolbar extends Fragment {
    public SearchToolbarClickListener clickListener;
    public FragmentSearchToolbarBinding binding;
    public SearchToolbarBindingModel bindingModel;
    /**
     * True while the out-then-in count animation runs; updateViews starts no other animation until
     * the in animation's end clears it.
     */
    public boolean filterNumberAnimating;

    public static SearchToolbar newInstance() {
        return new SearchToolbar();
    }

    public interface SearchToolbarClickListener {
        void onFilterClick(boolean fromTopAction);
    }

    /**
     * Draws its text range over a rounded rectangle. getSize reports just the text width, so the
     * background spans the text and its pad spaces, and padding only extends it vertically.
     */
    public class RoundedBackgroundSpan extends ReplacementSpan {
        public int cornerRadius = 0;
        public int backgroundColor = 0;
        public int textColor = 0;
        public int padding = 0;

        public RoundedBackgroundSpan(Context context) {
            super();
            backgroundColor = context.getResources().getColor(R.color.torlenor_g2_10);
            textColor = context.getResources().getColor(R.color.grey_800);
            // Pixel sizes scale with display density: at density 2.0 the corner radius is 24 px
            // and the padding 6 px.
            float densityDpi = context.getResources().getDisplayMetrics().density;
            cornerRadius = dpToPx(densityDpi, 12);
            padding = dpToPx(densityDpi, 3);
        }

        public final int dpToPx(float densityDpi, int dp) {
            return Math.round(dp * densityDpi);
        }

        public final float measureTextRange(@NonNull Paint paint, CharSequence text, int start, int end) {
            return paint.measureText(text, start, end);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            RectF rect = new RectF(
                    x,
                    top - padding,
                    measureTextRange(paint, text, start, end) + x,
                    bottom + padding);

            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x, y, paint);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                           @Nullable Paint.FontMetricsInt fm) {
            return Math.round(paint.measureText(text, start, end));
        }
    }

    /**
     * Appends a space separator, then the text padded with two spaces on each side, and spans only
     * the padded part: for "Oslo" the span covers the last eight characters, "  Oslo  ", leaving
     * the separator unstyled.
     */
    public final void appendPill(SpannableStringBuilder builder, String text) {
        builder.append(" ");
        text = "  " + text + "  ";
        builder.append(text);
        builder.setSpan(
                new RoundedBackgroundSpan(binding.getRoot().getContext()),
                builder.length() - text.length(),
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shows the first nbrOfLocs locations plus a "+remaining" pill, retrying with one fewer while
     * the text is at least the view width. For three locations A, B, C it tries A B C, then A B
     * +1, then A +2, then +3; if that is still too wide, the call with -1 returns without setting
     * text.
     */
    public final void fitLocations(List<String> locs, int nbrOfLocs) {
        if (nbrOfLocs < 0) {
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < nbrOfLocs; i++) {
            appendPill(builder, locs.get(i));
        }
        int remaining = locs.size() - nbrOfLocs;
        if (remaining > 0) {
            appendPill(builder, "+" + remaining);
        }

        if (fitsWidth(binding.searchToolbarLocationsText, builder.toString())) {
            fitLocations(locs, nbrOfLocs - 1);
        } else {
            binding.searchToolbarLocationsText.setText(builder);
        }
    }

    /**
     * True means too wide: the measured content width is at least the view's measured width.
     * Before layout that width is 0, so any content counts as too wide.
     */
    public final boolean fitsWidth(TextView view, String content) {
        return view.getPaint().measureText(content) >= view.getMeasuredWidth();
    }

    public final void updateViews() {
        // Empty text means no count is shown yet, so the count is set without animation.
        String previousText = binding.searchToolbarFilterNumber.getText().toString();
        if (previousText.length() == 0) {
            binding.searchToolbarFilterNumber.setText(String.format(Locale.US, "%d",
                    bindingModel.getNumberOfActiveSearchFilters()));
            filterNumberAnimating = false;
        } else if (!filterNumberAnimating &&
                Integer.parseInt(previousText) != bindingModel.getNumberOfActiveSearchFilters()) {
            // Runs only when the shown count differs from the model and no animation is running;
            // Locale.US keeps the digits ASCII, so parseInt reads back what was written.
            Context context = getContext();
            if (context != null) {
                filterNumberAnimating = true;
                AnimatorSet animatorOut = (AnimatorSet) AnimatorInflater
                        .loadAnimator(context, R.animator.filter_number_out);
                animatorOut.setTarget(binding.searchToolbarFilterNumber);
                animatorOut.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The count is read from the model when the out animation ends, not when
                        // it started, so a change made during that animation still shows.
                        binding.searchToolbarFilterNumber.setText(String.format(Locale.US,
                                "%d", bindingModel.getNumberOfActiveSearchFilters()));
                        AnimatorSet animatorIn = (AnimatorSet) AnimatorInflater
                                .loadAnimator(context, R.animator.filter_number_in);
                        animatorIn.setTarget(binding.searchToolbarFilterNumber);
                        animatorIn.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                filterNumberAnimating = false;
                            }
                        });
                        animatorIn.start();
                    }
                });
                animatorOut.start();
            }
        }

        // With no locations the text is cleared and the search hint is shown, prefixed with two
        // spaces like the pill text.
        if (bindingModel.getLocationStrings().size() == 0) {
            binding.searchToolbarLocationsText.setText("");
            Context context = getContext();
            if (context != null) {
                binding.searchToolbarLocationsText
                        .setHint("  " + context.getString(R.string.search_hint));
            }
        } else {
            fitLocations(bindingModel.getLocationStrings(),
                    bindingModel.getLocationStrings().size());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            final ViewTreeObserver observer = view.getViewTreeObserver();
            // Runs once after the first layout pass, when the locations view has the measured
            // width that fitsWidth compares against.
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        // removeOnGlobalLayoutListener throws IllegalStateException when the
                        // observer is no longer alive; that exception is ignored so the update
                        // below still runs.
                        observer.removeOnGlobalLayoutListener(this);
                    } catch (IllegalStateException e) {
                    }

                    // by the time the global layout is done, the bindings model might have been set
                    if (bindingModel != null) {
                        updateViews();
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_search_toolbar, container,
                false);
        // Makes this fragment the handler object of the layout's data binding, so layout
        // expressions can call its methods such as onFilterClick.
        binding.setHandlers(this);

        return binding.getRoot();
    }

    /**
     * Forwards to the listener from setOnClickListener, which must be set before the first click
     * because it is not checked for null.
     */
    public void onFilterClick(View view, boolean fromTopAction) {
        clickListener.onFilterClick(fromTopAction);
    }

    public void setOnClickListener(SearchToolbarClickListener listener) {
        clickListener = listener;
    }

    /**
     * Renders at once only when the view binding exists and the fragment is added; otherwise the
     * model is only stored, and the global layout callback in onActivityCreated renders it.
     */
    public void setSearchToolbarBindingModel(SearchToolbarBindingModel bindingModel) {
        this.bindingModel = bindingModel;

        // By the time this is called we're not always ready to display the values
        if (binding != null && this.isAdded()) {
            updateViews();
        }
    }

    public void clear() {
    }
}
