package com.zenvivo.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.zenvivo.full.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.ButtonComposables;
import unnamed.Buttons;
import unnamed.ComposeContentSwitch;
import unnamed.ComposeHostView;
import unnamed.ContentScope;
import unnamed.ReportIssueAction;
import unnamed.ScreenContentLambda;
import unnamed.StringResources;
import unnamed.TextComposables;
import unnamed.UiComposer;

/**
 * The pages behind the top row's "Help" control: the help menu (Help, FAQ, Contact: ComposeContentSwitch's cases 23 to
 * 27 and 19), the FAQ page with its back control (case 8), and the about page that "Help" opens (ScreenContentLambda's
 * cases 3 to 6) under its back arrow (case 1). Contact and Support open the issue tracker's bug template (ReportIssueAction's
 * mode 0). Back on the FAQ and about pages, as their back controls, shows the page they were opened from.
 */
public final class HelpPages {
    private final ComponentActivity activity;
    private final ComposeHostView page;
    /** The page that back shows, while a page opened from another one is shown. */
    private Runnable previous;
    private final OnBackPressedCallback back = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            previous.run();
        }
    };

    public HelpPages(ComponentActivity activity, ComposeHostView page) {
        this.activity = activity;
        this.page = page;
        activity.getOnBackPressedDispatcher().addCallback(activity, back);
    }

    /** Another page takes the view: back is no longer the help pages'. */
    public void leave() {
        back.setEnabled(false);
    }

    private void show(Runnable previous, Function2<Object, Object, Object> content) {
        this.previous = previous;
        back.setEnabled(previous != null);
        page.disposeComposition();
        MainActivity.setThemedContent(page, content);
    }

    private static void item(Function0 onClick, UiComposer composer, Function2... content) {
        Buttons.textButton(onClick, null, true, null, null, null, (scope, c, changed) -> {
            for (Function2 part : content) {
                part.invoke(c, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    private Object contact() {
        return new ReportIssueAction(activity, "contact", "", () -> Unit.INSTANCE, 0).invoke();
    }

    public void showMenu() {
        show(null, (composer, changed) -> {
            UiComposer c = (UiComposer) composer;
            item(() -> { showAbout(this::showMenu); return Unit.INSTANCE; }, c, new ComposeContentSwitch(25), new ComposeContentSwitch(26));
            item(() -> { showFaq(); return Unit.INSTANCE; }, c, new ComposeContentSwitch(27), new ComposeContentSwitch(24));
            item(this::contact, c, new ComposeContentSwitch(19));
            return Unit.INSTANCE;
        });
    }

    public void showFaq() {
        show(this::showMenu, (composer, changed) -> {
            UiComposer c = (UiComposer) composer;
            ButtonComposables.IconButton(0, (inner, ch) -> {
                new ComposeContentSwitch(8).invoke(inner, 0);
                TextComposables.text(StringResources.stringResource(R.string.faq_back, (UiComposer) inner), null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) inner, 0, 0, 262142);
                return Unit.INSTANCE;
            }, () -> { showMenu(); return Unit.INSTANCE; }, c, null, null, null, true);
            new ComposeContentSwitch(24).invoke(c, 0);
            return Unit.INSTANCE;
        });
    }

    public void showAbout(Runnable previous) {
        show(previous, (composer, changed) -> {
            UiComposer c = (UiComposer) composer;
            ButtonComposables.IconButton(0, new ComposeContentSwitch(1), () -> { previous.run(); return Unit.INSTANCE; }, c, null, null,
                    null, true);
            for (int section = 3; section <= 5; section++) {
                new ScreenContentLambda(section).invoke(ContentScope.INSTANCE, c, 0);
            }
            Buttons.textButton(this::contact, null, true, null, null, null, new ScreenContentLambda(6), c, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
