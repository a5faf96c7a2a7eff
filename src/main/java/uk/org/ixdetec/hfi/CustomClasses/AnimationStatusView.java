package uk.org.ixdetec.hfi.CustomClasses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round badge that shows the sending state of a report, upload or trip: a coloured disc with a
 * sign for the settled states and a turning arc while work is going on. Ut.setStatusImage maps the
 * stored status strings onto the setStatusTo... calls.
 */
public class AnimationStatusView extends AppCompatImageView {

    public interface OnViewClicked {
        void onViewClicked();
    }

    private enum State {VIEW, SENT, FAILED, PENDING, WAITING_FOR_INTERNET, ANALYZING, SENDING, UPLOADING, SENDING_NO_STATUS}

    private State state = State.VIEW;
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float sweepStart = 0f;

    public AnimationStatusView(Context context) {
        super(context);
        init();
    }

    public AnimationStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimationStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        signPaint.setColor(Color.WHITE);
        signPaint.setTextAlign(Paint.Align.CENTER);
        signPaint.setFakeBoldText(true);
    }

    public void setOnViewClicked(OnViewClicked onViewClicked) {
        setOnClickListener(view -> onViewClicked.onViewClicked());
    }

    public void setStatusToView() {
        setState(State.VIEW);
    }

    public void setStatusToSent() {
        setState(State.SENT);
    }

    public void setStatusToFailed() {
        setState(State.FAILED);
    }

    public void setStatusToPending() {
        setState(State.PENDING);
    }

    public void setStatusToWaitingForInternet() {
        setState(State.WAITING_FOR_INTERNET);
    }

    public void setStatusToAnalyzing() {
        setState(State.ANALYZING);
    }

    public void setStatusToSending() {
        setState(State.SENDING);
    }

    public void setStatusToUploading() {
        setState(State.UPLOADING);
    }

    /**
     * The turning arc only, for rows that show the status text beside the badge.
     */
    public void setStatusToSendingWithNoStatus() {
        setState(State.SENDING_NO_STATUS);
    }

    private void setState(State newState) {
        state = newState;
        invalidate();
    }

    private boolean isBusy() {
        return state == State.ANALYZING || state == State.SENDING || state == State.UPLOADING
                || state == State.SENDING_NO_STATUS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        if (isBusy()) {
            discPaint.setStyle(Paint.Style.STROKE);
            discPaint.setStrokeWidth(size / 8f);
            discPaint.setColor(state == State.ANALYZING ? Color.parseColor("#FFA000") : Color.parseColor("#1976D2"));
            float inset = size / 8f;
            arcBounds.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
            canvas.drawArc(arcBounds, sweepStart, 270f, false, discPaint);
            sweepStart = (sweepStart + 8f) % 360f;
            postInvalidateOnAnimation();
            return;
        }
        discPaint.setStyle(Paint.Style.FILL);
        discPaint.setColor(colorOf(state));
        canvas.drawCircle(cx, cy, radius, discPaint);
        signPaint.setTextSize(size * 0.6f);
        float baseline = cy - (signPaint.descent() + signPaint.ascent()) / 2f;
        canvas.drawText(signOf(state), cx, baseline, signPaint);
    }

    private static int colorOf(State state) {
        switch (state) {
            case SENT:
                return Color.parseColor("#00C475");
            case FAILED:
                return Color.parseColor("#EF5350");
            case PENDING:
                return Color.parseColor("#78909C");
            case WAITING_FOR_INTERNET:
                return Color.parseColor("#FFA000");
            default:
                return Color.parseColor("#1976D2");
        }
    }

    private static String signOf(State state) {
        switch (state) {
            case SENT:
                return "\u2713";
            case FAILED:
                return "!";
            case PENDING:
                return "\u2026";
            case WAITING_FOR_INTERNET:
                return "\u21bb";
            default:
                return "i";
        }
    }
}
