package unnamed;

public final class PageContentLambda implements TernaryFunction {
    public final String tag;
    public final int variant;

    public PageContentLambda(String str, int i) {
        variant = i;
        tag = str;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                RowContentScope rowScope = (RowContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                boolean shouldRun = composer.shouldRun(changed & 1, (changed & 17) != 16);
                if (shouldRun) {
                    Texts.text(tag, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }

            case 1: {
                ContentScope scope = (ContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                scope.getClass();
                TextStyleSpec style = ((TypeScale) composer.readLocal(TypeScaleLocals.localTypeScale)).captionStyle;
                long color = ColorUtils.withAlpha(0.8f, ((ColorPalette) composer.readLocal(PaletteLocals.localPalette)).subtleColor);
                EmptyModifier base = EmptyModifier.INSTANCE;
                UiModifier padded = CoroutineBridge.padding(base, 0.0f, 4.0f, 0.0f, 8.0f, 5);
                int changedFlags = 48;
                Texts.text(tag, padded, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, changedFlags, 0, 131064);
                return unit;
            }

            case 2: {
                ContentScope scope = (ContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                scope.getClass();
                int policyFlags = 0;
                LayoutPolicy policy = ColumnPolicies.measurePolicy(LayoutHelpers.defaultArrangement, Alignments.defaultAlignment, composer, policyFlags);
                int keyHash = Long.hashCode(composer.compoundKey);
                LocalsMap locals = composer.currentLocals();
                EmptyModifier base = EmptyModifier.INSTANCE;
                UiModifier modifier = LayoutHelpers.materialize(composer, base);
                UiNodes.companion.getClass();
                NodeFactory factory = NodeSetters.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, policy);
                NodeUpdater.update(NodeSetters.setLocals, composer, locals);
                Integer boxedKeyHash = keyHash;
                NodeUpdater.update(NodeSetters.setCompositeKey, composer, boxedKeyHash);
                NodeUpdater.apply(composer, NodeSetters.keyHashUpdater);
                NodeUpdater.update(NodeSetters.setModifier, composer, modifier);
                float spacing = 8.0f;
                UiModifier spacerModifier = SizeModifiers.height(base, spacing);
                Widgets.spacer(composer, spacerModifier);
                TextStyleSpec style = ((TypeScale) composer.readLocal(TypeScaleLocals.localTypeScale)).bodyStyle;
                long color = ((ColorPalette) composer.readLocal(PaletteLocals.localPalette)).contentColor;
                int textFlags = 0;
                Texts.text(tag, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, textFlags, 0, 131066);
                composer.endGroup(true);
                return unit;
            }

            default: {
                RowContentScope rowScope = (RowContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                boolean shouldRun = composer.shouldRun(changed & 1, (changed & 17) != 16);
                if (shouldRun) {
                    composer.startGroup(2136044197);
                    composer.endGroup(false);
                    long color = ColorUtils.baseColor;
                    Texts.text(tag, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }

        }
    }
}
