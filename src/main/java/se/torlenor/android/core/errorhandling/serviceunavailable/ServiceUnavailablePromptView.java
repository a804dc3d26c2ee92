/*
 * Custom layout for the service-unavailable prompt that inflates its content, attaches itself to
 * an injected presenter and routes button clicks, error callbacks and prompt events. Construction
 * inflates the layout and attaches the presenter, and onFinishInflate wires the web button and
 * marks the view ready. The host then supplies a close listener and reports show and close events,
 * which the presenter turns into tracking calls.
 */
package se.torlenor.android.core.errorhandling.serviceunavailable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import se.torlenor.android.R;
import se.torlenor.android.core.browser.OpenWebContent;

import unnamed.ErrorDialogs;

@AndroidEntryPoint
public class ServiceUnavailablePromptView extends FrameLayout implements ServiceUnavailableView {

    public Context context;

    public boolean ready;

    @Inject
    public OpenWebContent openWebContent;

    @Inject
    public ServiceUnavailablePresenter presenter;

    public ServiceUnavailablePromptView(Context context) {
        super(context);
        initView(context, null, 0);
        this.context = context;
    }

    public ServiceUnavailablePromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
        this.context = context;
    }

    public ServiceUnavailablePromptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Inflates the prompt layout with this view as its parent. Outside the layout editor it also
     * attaches the view to the presenter and initializes it, so the presenter field must already
     * be injected by then. The attrs and defStyleAttr arguments are not read.
     */
    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewGroup.inflate(getContext(), R.layout.service_unavailable_prompt, this);

        if (!isInEditMode()) {
            presenter.attachView(this);
            presenter.initialize();
        }
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Button button = findViewById(R.id.web_button);
        button.setOnClickListener(this::onWebButtonClicked);
        // isReady reports false until this point, after the button listener is in place.
        ready = true;
    }

    private void onWebButtonClicked(View view) {
        // Opens a fixed web address, using the context that the constructor stored.
        openWebContent.openUrl(context, "https://www.property-portal.test");
    }

    @Override
    public void onServiceUnavailableError() {
        ErrorDialogs.showServiceUnavailableError(getContext());
    }

    @Override
    public void onDefaultError(String message) {
        ErrorDialogs.showDefaultError(getContext(), message);
    }

    public void onPromptClosed() {
        if (presenter != null) {
            presenter.dismissPrompt();
        }
    }

    public void onPromptShown() {
        if (presenter != null) {
            presenter.trackPromptShown();
        }
    }

    public void setPromptUpdateListener(PromptClosedListener promptUpdateListener) {
        presenter.setClosedListener(promptUpdateListener);
    }
}
