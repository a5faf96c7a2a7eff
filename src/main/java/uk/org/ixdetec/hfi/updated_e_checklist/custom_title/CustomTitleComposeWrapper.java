/*
 * Abstract Compose-hosting Android view that keeps the inputs of a title dialog: a default and an
 * old title, a callback taking the confirmed string, a dismiss callback and a mandatory flag.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.custom_title;

import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;

import java.util.function.Consumer;

public abstract class CustomTitleComposeWrapper extends AbstractComposeView {

    public final String defaultTitle;
    public final String oldTitle;
    public final Consumer<String> onConfirm;
    public final Runnable onDismiss;

    /**
     * Unlike the other fields this is not final, so it can be changed after construction.
     */
    public boolean isTitleMandatory;



    public CustomTitleComposeWrapper(Context context, String defaultTitle, String oldTitle, Consumer<String> onConfirm, Runnable onDismiss,boolean isTitleMandatory) {
        super(context);
        this.defaultTitle = defaultTitle;
        this.oldTitle =oldTitle;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.isTitleMandatory = isTitleMandatory;


    }
}
