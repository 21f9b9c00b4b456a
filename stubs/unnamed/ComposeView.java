package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for Compose UI's ComposeView: composes its content when attached, turns the node tree
 * into Android views (boxes as FrameLayouts, rows and columns as LinearLayouts, TextViews, icons as
 * path-shaped drawables in ImageViews, embedded views as they are), and composes again on the
 * main thread when a state flow read through Composer.observe changes.
 */
public class ComposeView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CoroutineDispatcher main = ExecutorsKt.from(handler::post);
    private Function2 content;
    private CompletableJob observing;
    private boolean pending;

    public ComposeView(Context context) {
        super(context);
    }

    /** The runtime's parent composition; each view composes on its own here. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ContentSlot content) {
        this.content = content;
        if (isAttachedToWindow()) compose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (observing != null) observing.cancel(null);
        super.onDetachedFromWindow();
    }

    /** Runs the content, shows the views it built and follows the state it read. */
    public void compose() {
        pending = false;
        if (observing != null) observing.cancel(null);
        UiComposer composer = new UiComposer(getContext());
        content.invoke(composer, 0);
        // Every pass discards all views and builds new ones from a fresh node tree, unlike
        // Compose, which recomposes only the scopes that read changed state and keeps the rest of
        // its nodes.
        removeAllViews();
        for (UiNode node : composer.root.children) addView(build(node), params(node, null));
        observing = JobKt.Job(null);
        CoroutineContext context = observing.plus(main);
        Continuation<Object> done = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        // State is followed only through the StateFlows the composer recorded as read, unlike
        // Compose, which tracks reads of any snapshot state object.
        for (Map.Entry<StateFlow, Object> read : composer.reads.entrySet()) {
            read.getKey().collect((value, continuation) -> {
                if (!Objects.equals(value, read.getValue()) && !pending) {
                    pending = true;
                    handler.post(this::compose);
                }
                return Unit.INSTANCE;
            }, done);
        }
    }

    private int px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private View build(UiNode node) {
        Context context = getContext();
        View view;
        if (node.view != null) {
            view = node.view;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        } else if (node.text != null) {
            TextView text = new TextView(context);
            text.setText(node.text);
            text.setTextColor(ColorMath.toArgb(node.color));
            if (node.fontSize != 0) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, Units.spOf(node.fontSize));
            Typeface family = node.family != null ? node.family : Typeface.DEFAULT;
            text.setTypeface(node.weight == null ? family : Typeface.create(family, node.weight.weight, false));
            view = text;
        } else if (node.icon != null) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(node.icon.drawable(node.color));
            view = image;
        } else if (node.policy == null || node.policy.orientation == BoxLayoutPolicy.BOX) {
            FrameLayout box = new FrameLayout(context);
            for (UiNode child : node.children) box.addView(build(child), params(child, node.policy));
            view = box;
        } else {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(node.policy.orientation);
            line.setGravity(node.policy.gravity);
            for (UiNode child : node.children) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) params(child, node.policy);
                if (line.getChildCount() > 0 && node.policy.orientation == BoxLayoutPolicy.ROW) params.setMarginStart(px(node.policy.spacing));
                else if (line.getChildCount() > 0) params.topMargin = px(node.policy.spacing);
                line.addView(build(child), params);
            }
            view = line;
        }
        ModifierChain m = node.modifier;
        if (m == null) return view;
        // The background and border always fill the whole view, padding included, unlike Compose,
        // where a background placed after padding in the modifier covers only the inner area.
        view.setPadding(px(m.padH), px(m.padV), px(m.padH), px(m.padV));
        view.setMinimumWidth(px(m.minSize));
        view.setMinimumHeight(px(m.minSize));
        if (m.background != 0 || m.borderWidth != 0) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(ColorMath.toArgb(m.background));
            background.setCornerRadius(px(m.corner));
            if (m.borderWidth != 0) background.setStroke(px(m.borderWidth), ColorMath.toArgb(m.borderColor));
            view.setBackground(background);
        }
        if (m.description != null) view.setContentDescription(m.description);
        if (m.onClick != null) {
            Function0 onClick = m.onClick;
            view.setOnClickListener(v -> onClick.invoke());
            view.setEnabled(m.enabled);
        }
        return view;
    }

    /** The child's size from its modifier, its place from the parent's policy. */
    private ViewGroup.LayoutParams params(UiNode child, BoxLayoutPolicy parent) {
        ModifierChain m = child.modifier;
        int width = m == null || m.width == -2 ? -2 : m.width == -1 ? -1 : px(m.width);
        int height = m == null || m.height == -2 ? -2 : m.height == -1 ? -1 : px(m.height);
        if (parent == null || parent.orientation == BoxLayoutPolicy.BOX) {
            return new FrameLayout.LayoutParams(width, height, parent == null ? -1 : parent.gravity);
        }
        return new LinearLayout.LayoutParams(width, height);
    }
}
