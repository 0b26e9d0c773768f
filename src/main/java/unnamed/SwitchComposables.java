/*
 * Two composable entry points that follow the composer's restart-group protocol. Each opens a
 * restart group, builds change bits from which arguments differ, runs or skips its body, and
 * stores a restart block with its arguments so the composer can call it again. ButtonContent fills
 * in default colours, shape and click action, then delegates to ButtonImpls.ButtonImpl.
 * SwitchContent keeps a remembered SwitchStateHolder whose target follows checked. It emits
 * nothing while both current and target are false, and otherwise provides a switch body built from
 * remembered colour and interaction state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SwitchComposables {

    public static final SwitchState defaultEnabled = new SwitchState(true);

    public static final void ButtonContent(
            ContentPadding paddingValues,
            UiModifier modifier,
            Function0 onClick,
            Function2 content,
            boolean enabled,
            ItemColors colors,
            ShapeSpec defaultShape,
            UiComposer composer,
            int changed,
            int dirty) {

        UiComposer cx = composer;
        cx.startRestartGroup(-532959117);
        // Bit pairs in changed record each parameter's change status: here 32 marks the modifier
        // as changed and 16 as unchanged, and the caller's own bits are kept.
        int withModifier = (cx.changedInstance(modifier) ? 32 : 16) | changed;
        int _changed = withModifier | 0x180;
        int contentDefault = dirty & 8;
        // dirty bit 8 marks content as defaulted; in that case the content bits are forced and
        // content becomes null below.
        if (contentDefault != 0) {
            _changed = withModifier | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            _changed |= cx.changedInstance(content) ? 2048 : 1024;
        }
        int withContent = _changed | 0x6000;
        // dirty bit 0x20 marks enabled as defaulted, which leaves resolvedEnabled at true.
        int enabledDefault = dirty & 0x20;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = _changed | 0x36000;
        } else {
            withEnabled = withContent | (cx.changed(enabled) ? 131072 : 65536);
        }
        int flags = withEnabled | 0x6c80000;
        boolean resolvedEnabled = true;
        // The masked comparison is true when any tracked parameter is not known to be unchanged;
        // shouldExecute combines it with bit 0 to choose between running the body and skipping to
        // the group end.
        if (cx.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            cx.startDefaults();
            int passedFlags;
            // When bit 0 of changed is set and the composer is not skipping, defaults are not
            // recomputed and the arguments pass through as given.
            if ((changed & 1) != 0 && !cx.getSkipping()) {
                cx.skipToGroupEnd();
                passedFlags = flags & ~0x380000;
            } else {
                if (contentDefault != 0) {
                    content = null;
                }
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                float shapes = SwitchTokens.defaultSize;
                ColorPalette theme = (ColorPalette) cx.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME);
                // The colour set is cached on the palette, so it is built from the theme once and
                // reused by later calls with that palette; the colors argument is replaced here.
                colors = theme.cachedColors;
                if (colors == null) {
                    colors = new ItemColors(
                            ThemeColors.themeColor(theme, CommonOps.containerColorKey),
                            ThemeColors.themeColor(theme, CommonOps.contentColorKey),
                            ThemeColors.themeColor(theme, CommonOps.iconColorKey),
                            ColorValue.withAlpha(CommonOps.disabledContainerAlpha,
                                    ThemeColors.themeColor(theme, CommonOps.disabledContainerColorKey)),
                            ColorValue.withAlpha(CommonOps.disabledContentAlpha,
                                    ThemeColors.themeColor(theme, CommonOps.disabledContentColorKey)),
                            ColorValue.withAlpha(CommonOps.disabledIconAlpha,
                                    ThemeColors.themeColor(theme, CommonOps.disabledIconColorKey))
                    );
                    theme.cachedColors = colors;
                }
                passedFlags = flags & ~0x380000;
                defaultShape = SwitchTokens.defaultShape;
                // onClick and defaultShape are also replaced by their defaults in this branch,
                // whatever the caller passed.
                onClick = EmptyContent.INSTANCE;
                enabled = resolvedEnabled;
            }
            cx.endDefaults();
            // The mask 0xffffffe clears bit 0 and the top four bits of the flags before they reach
            // ButtonImpl.
            ButtonImpls.ButtonImpl(
                    paddingValues, modifier, onClick,
                    content, enabled, colors, defaultShape,
                    cx, 0xffffffe & passedFlags);
        } else {
            cx.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs to restart this call; otherwise the
        // block captures the resolved values, along with the caller's changed and dirty bits.
        RestartScope scopeUpdate = cx.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ButtonContentRestart(
                    paddingValues, modifier, onClick, content,
                    enabled, colors, defaultShape,
                    changed, dirty
            );
        }
    }

    public static final void SwitchContent(
            boolean checked,
            UiModifier modifier,
            Function1 onCheckedChange,
            long checkedColor,
            InteractionTracker interactionSource,
            SwitchState enabled,
            ShapeSpec checkedThumbColor,
            long uncheckedThumbColor,
            float checkedTrackColor,
            ContentPadding thumbContent,
            UiComposer composer,
            int changed) {

        UiComposer cx = composer;
        cx.startRestartGroup(1725609375);
        // 4 or 2 records whether checked changed; the constant sets status bits for all the other
        // parameters.
        int _changed = changed | (cx.changed(checked) ? 4 : 2) | 0x364b2d80;
        if (cx.shouldExecute(_changed & 1, (0x12492493 & _changed) != 306783378)) {
            cx.startDefaults();
            if ((changed & 1) != 0 && !cx.getSkipping()) {
                cx.skipToGroupEnd();
            } else {
                // Both halves of the long get the raw bits of 0.0f, which are 0, so checkedColor
                // ends up 0.
                long colorFloat = Float.floatToRawIntBits(0.0f);
                checkedColor = (0xFFFFFFFFL & Float.floatToRawIntBits(0.0f)) | colorFloat << 32;
                interactionSource = InteractionDefaults.rememberInteraction(cx);
                float h = SwitchTokens.defaultSize;
                checkedThumbColor = ColorSchemes.colorOf(Lambdas.shapeToken, cx);
                uncheckedThumbColor = ThemeColors.composeColor(Lambdas.containerColorToken, cx);
                checkedTrackColor = SwitchTokens.defaultSize;
                // Like the defaults above, these overwrite whatever the caller passed.
                onCheckedChange = EmptyContent.INSTANCE;
                enabled = defaultEnabled;
            }
            cx.endDefaults();
            Object rememberedValue = cx.rememberedValue();
            Object it = UiComposer.EMPTY;
            // UiComposer.EMPTY marks a slot with nothing remembered yet, so the holder is made on
            // the first composition and reused after that.
            if (rememberedValue == it) {
                rememberedValue = new SwitchStateHolder(Boolean.FALSE);
                cx.updateRememberedValue(rememberedValue);
            }
            SwitchStateHolder holder = (SwitchStateHolder) rememberedValue;
            // target follows checked on every pass; current is not written here.
            holder.target.setValue(checked);
            if (!(Boolean) holder.current.getValue()
                    && !(Boolean) holder.target.getValue()) {
                // The two branches use different group keys so the composer keeps their slots
                // apart; this one only closes its empty group.
                cx.startReplaceGroup(1166965571);
                cx.end(false);
            } else {
                cx.startReplaceGroup(1165905588);
                Object rememberedValue2 = cx.rememberedValue();
                // A colour state starting at UNSPECIFIED is remembered once and shared by the
                // interaction state and the body.
                if (rememberedValue2 == it) {
                    long a2 = ColorValue.UNSPECIFIED;
                    rememberedValue2 = SnapshotStates.mutableStateOf(new ColorValue(a2));
                    cx.updateRememberedValue(rememberedValue2);
                }
                MutableStateValue densityCanvas = (MutableStateValue) rememberedValue2;
                LayoutScope density = (LayoutScope) cx.consume(Locals.LocalDensity);
                boolean changedDensity = cx.changed(density);
                Object rememberedValue3 = cx.rememberedValue();
                // The interaction state is built on the first pass and rebuilt whenever the local
                // density changes.
                if (changedDensity || rememberedValue3 == it) {
                    SwitchInteractionState interaction = new SwitchInteractionState(
                            checkedColor, density, new ColorUpdate(densityCanvas, 0)
                    );
                    cx.updateRememberedValue(interaction);
                    rememberedValue3 = interaction;
                }
                SwitchProvider.provide(
                        (SwitchInteractionState) rememberedValue3,
                        modifier, enabled,
                        Lambdas.composableLambda(-917492520, new SwitchBodyLambda(
                                        onCheckedChange, holder, densityCanvas,
                                        interactionSource, checkedThumbColor,
                                        uncheckedThumbColor, checkedTrackColor,
                                        thumbContent
                        ), cx),
                        cx, 3504, 0
                );
                cx.end(false);
            }
        } else {
            cx.skipToGroupEnd();
        }
        RestartScope scopeUpdate = cx.endRestartGroup();
        if (scopeUpdate != null) {
            // As in ButtonContent, the restart block keeps the values as they stand after defaults
            // were applied.
            scopeUpdate.block = new SwitchContentRestart(
                    checked, modifier, onCheckedChange,
                    checkedColor, interactionSource, enabled,
                    checkedThumbColor, uncheckedThumbColor,
                    checkedTrackColor, thumbContent,
                    changed
            );
        }
    }
}
