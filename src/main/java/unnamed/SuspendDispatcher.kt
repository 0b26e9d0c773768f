/*
 * Runs each emitted value through one of seventeen behaviours picked by the integer mode, casting
 * target and source to whatever that branch needs. Many branches treat target as the downstream
 * collector and transform or filter the value before forwarding it. Others only change the objects
 * they were given, such as Ref holders, interaction lists, state values and nodes, and emit
 * nothing. Mutable holders passed in keep their contents between emit calls, so results depend on
 * earlier values. Branches 2 and 3 end collection by throwing FlowAbortException, and mode 15
 * delegates to onSubscriptionCount.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import com.zenvivo.targeting.layer1.UserDemographicProfile
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is chosen by [mode]; [target] and [source] hold
 * the objects that the selected behaviour works on.
 */
class SuspendDispatcher : FlowCollector<Any?> {
    /**
     * Chooses the branch in emit. Values 0 to 15 have their own branches, and every other value
     * falls through to the press-counting else branch.
     */
    val mode: Int
    /**
     * Typed Any and cast separately in each branch, so a wrong pairing of mode and objects fails
     * with ClassCastException on the first emission rather than at construction.
     */
    val target: Any
    val source: Any

    constructor(mode: Int, target: Any, source: Any) {
        this.mode = mode
        this.target = target
        this.source = source
    }

    /**
     * Stores the same three fields as the first constructor, with the parameters in the opposite
     * order and narrower declared types.
     */
    constructor(source: Serializable, target: FlowCollector<*>, mode: Int) {
        this.mode = mode
        this.source = source
        this.target = target
    }

    // Emits the start command once, as soon as the count becomes positive.
    suspend fun onSubscriptionCount(count: Int) {
        // Zero or negative counts do nothing. Once the flag is set, later positive counts emit
        // nothing, so START goes out at most once for each BooleanRef.
        if (count > 0) {
            val started: Ref.BooleanRef = this.source as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                val downstream = this.target as FlowCollector<Any?>
                downstream.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        val mode: Int = this.mode
        when (mode) {
            0 -> {
                val calculator: SimilarityCalculator = (this.source as ProbeMetricsRepository).similarityCalculator
                val downstream = this.target as FlowCollector<Any?>
                val list = value as List<ProbeSample>
                // The probe grouping and first-versus-last metric use only poisoned samples. The
                // whole list is used again further down for the poisoned-versus-control
                // comparison.
                val poisoned: List<ProbeSample> = list.filter { it.group == ProbeGroup.POISONED }

                val firstTokens = ArrayList<Any?>()
                val lastTokens = ArrayList<Any?>()
                // LinkedHashMap keeps probes in first-seen order, so the token lists line up with
                // that order.
                val groups = LinkedHashMap<String, MutableList<ProbeSample>>()
                for (element in poisoned) {
                    val key: String = element.probeId
                    var group: MutableList<ProbeSample>? = groups[key]
                    if (group == null) {
                        group = ArrayList()
                        groups.put(key, group)
                    }
                    group.add(element)
                }
                for (entry in groups.entries) {
                    val sorted: List<ProbeSample> =
                        entry.value.sortedWith(compareBy<ProbeSample> { it.timestamp })
                    // A probe with one sample has no distinct first and last. For example, probes
                    // with 3 and 1 samples add tokens only for the first.
                    if (sorted.size < 2) continue
                    firstTokens.add(calculator.tokenize(sorted.first().content))
                    lastTokens.add(calculator.tokenize(sorted.last().content))
                }
                // Compares the earliest and latest sample of every poisoned probe.
                val firstVsLast: MetricValue
                if (firstTokens.isEmpty()) {
                    firstVsLast = MetricValue(MetricStatus.COLLECTING, null)
                } else {
                    val firstAll = ArrayList<Any?>()
                    for (tokens in firstTokens) {
                        firstAll.addAll(tokens as Iterable<*>)
                    }
                    val firstSet = firstAll.toSet()
                    val lastAll = ArrayList<Any?>()
                    for (tokens in lastTokens) {
                        lastAll.addAll(tokens as Iterable<*>)
                    }
                    // The latest-token set is passed first and the earliest-token set second.
                    firstVsLast = MetricValue(MetricStatus.AVAILABLE, SimilarityCalculator.similarity(lastAll.toSet(), firstSet))
                }
                val poisonedTokens = calculator.tokensFor(list, ProbeGroup.POISONED)
                val controlTokens = calculator.tokensFor(list, ProbeGroup.CONTROL)
                val poisonedVsControl: MetricValue
                // Both groups must yield tokens. A list with control samples that produce no
                // tokens still reports COLLECTING here.
                if (!poisonedTokens.isEmpty() && !controlTokens.isEmpty()) {
                    poisonedVsControl = MetricValue(MetricStatus.AVAILABLE, SimilarityCalculator.similarity(poisonedTokens, controlTokens))
                } else {
                    poisonedVsControl = MetricValue(MetricStatus.COLLECTING, null)
                }
                // This checks whether any CONTROL sample exists, independent of whether its tokens
                // are empty, so it can be true while poisonedVsControl is COLLECTING.
                val hasControl: Boolean = list.any { it.group == ProbeGroup.CONTROL }
                val metrics = ProbeMetrics(firstVsLast, poisonedVsControl, hasControl)
                downstream.emit(metrics)
            }
            1 -> {
                // Skips the first value and passes on the rest.
                val skipped = this.source as Ref.IntRef
                val count = skipped.element
                // The first value raises the counter from 0 to 1 and is dropped. Each later value
                // finds it at 1 or more and is forwarded, leaving the counter unchanged.
                if (count >= 1) {
                    val downstream = this.target as FlowCollector<Any?>
                    downstream.emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            2 -> {
                val predicate = this.source as suspend (Any?) -> Boolean
                // Values are forwarded until the first one that fails the predicate. That value is
                // not emitted, and the thrown exception carries this instance.
                if (!predicate.invoke(value)) {
                    throw FlowAbortException(this)
                }
                val downstream = this.target as FlowCollector<Any?>
                downstream.emit(value)
            }
            3 -> {
                // Here the roles are swapped: target holds the predicate and source holds the
                // result holder.
                val predicate = this.target as suspend (Any?) -> Boolean
                // Values that fail the predicate are dropped silently. The first match is stored
                // in the ObjectRef, and collection stops by exception.
                if (predicate.invoke(value)) {
                    (this.source as Ref.ObjectRef<Any?>).element = value
                    throw FlowAbortException(this)
                }
            }
            4 -> {
                val downstream = this.target as FlowCollector<Any?>
                // The action is awaited before the value is forwarded, so its effects happen
                // before downstream sees the value.
                val action = this.source as suspend (Any?) -> Any?
                action.invoke(value)
                downstream.emit(value)
            }
            5 -> {
                val interaction = value as Interaction
                val interactions = this.target as ArrayList<Interaction>
                // Interactions other than Focus and Unfocus leave the list unchanged but still
                // rewrite the flag from it.
                if (interaction is Focus) {
                    interactions.add(interaction)
                } else if (interaction is Unfocus) {
                    // A release removes the Focus it refers to. The flag is true while any such
                    // interaction is still open.
                    interactions.remove(interaction.focus)
                }
                (this.source as MutableStateValue).value = !interactions.isEmpty()
            }
            6 -> {
                val downstream = this.target as FlowCollector<Any?>
                val state = value as ScreenState
                // The selection is read from its owner at each emission, so each combined state
                // pairs the incoming screen state with the selection current at that moment.
                val selection = (this.source as SelectionOwner).selection
                val combined = SelectableScreenState(state, selection)
                downstream.emit(combined)
            }
            7 -> {
                val adjuster = this.source as PressShifter
                val pressMap = adjuster.shiftedPresses
                val downstream = this.target as FlowCollector<Any?>
                var interaction = value as Interaction
                if (interaction is Press) {
                    // For example, a press at (10, 20) with an offset of (5, 0) becomes a press at
                    // (15, 20).
                    val shifted = Press((Offset(interaction.pressPosition) + Offset(adjuster.offset)).packedValue)
                    // The map links each original press to its shifted copy. Later cancel and
                    // release events name the original, and this entry lets them be rewritten to
                    // name the shifted one.
                    pressMap.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is PressCancel) {
                    // Removing the entry keeps the map limited to presses still open. Without a
                    // stored entry, the cancel passes through with its original press.
                    val press = pressMap.remove(interaction.press) as Press?
                    if (press != null) {
                        interaction = PressCancel(press)
                    }
                } else if (interaction is PressRelease) {
                    // Same lookup as for cancel. An unknown press leaves the release unchanged,
                    // and interactions of any other type pass through untouched.
                    val press = pressMap.remove(interaction.press) as Press?
                    if (press != null) {
                        interaction = PressRelease(press)
                    }
                }
                downstream.emit(interaction)
            }
            8 -> {
                val downstream = this.target as FlowCollector<Any?>
                val available = value as Set<String>
                // The builder collects a set, so a keyword matching several entries is added only
                // once.
                val builder = SetBuilder<String>()
                for (keyword in this.source as Array<String>) {
                    for (entry in available) {
                        // The match is a case-ignoring substring test of the entry inside the
                        // keyword. For example, the keyword "Running Shoes" matches the entry
                        // "shoe".
                        if (keyword.contains(entry, true)) {
                            builder.add(keyword)
                        }
                    }
                }
                val built = BuiltSets.build(builder)
                val matches = if (!built.elements.isEmpty()) built else null
                // An empty result emits nothing, so downstream sees only non-empty match sets.
                if (matches != null) {
                    downstream.emit(matches)
                }
            }
            9 -> {
                // The flag is set to true before the handler runs and is never reset in this
                // branch.
                val event = value as UiEvent
                (this.target as MutableStateValue).value = true
                (this.source as EventHandler).handle(event.payload)
            }
            10 -> {
                val downstream = this.target as FlowCollector<Any?>
                val input = value as InputState
                // The mapping is done by UiStateMapper.mapState, called with the mapper from
                // source and the incoming state.
                val mapped = UiStateMapper.mapState(this.source as UiStateMapper, input)
                downstream.emit(mapped)
            }
            11 -> {
                val interaction = value as Interaction
                val node = this.target as RippleNode
                if (interaction is PressInteraction) {
                    // PressInteraction interactions bypass the state layer entirely.
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = this.source as CoroutineScope
                    var stateLayer: StateLayer? = node.stateLayer
                    var alpha = 0.0f
                    // The state layer is built once, on the first non-PressInteraction interaction, and kept on
                    // the node for later calls.
                    if (stateLayer == null) {
                        val bounded = node.bounded
                        val alphaProducer = node.alphaProducer
                        stateLayer = StateLayer()
                        stateLayer.bounded = bounded
                        stateLayer.alphaProducer = alphaProducer
                        stateLayer.animatedAlpha = Animatable(0.0f)
                        stateLayer.interactions = ArrayList<Interaction>()
                        node.invalidateDraw()
                        node.stateLayer = stateLayer
                    }
                    // The list acts as a stack of open interactions. Starts are appended and ends
                    // remove their matching start, so the last element is the newest interaction
                    // still open.
                    val interactions = stateLayer.interactions as ArrayList<Interaction>
                    if (interaction is HoverEnter) {
                        interactions.add(interaction)
                    } else if (interaction is HoverExit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is Focus) {
                        interactions.add(interaction)
                    } else if (interaction is Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragStart) {
                        interactions.add(interaction)
                    } else if (interaction is DragStop) {
                        interactions.remove(interaction.start)
                    } else {
                        // Any interaction type not listed above returns early, leaving the state
                        // layer and its current interaction untouched.
                        if (interaction !is DragCancel) {
                            return
                        }
                        interactions.remove(interaction.start)
                    }
                    val current = interactions.lastOrNull()
                    // Animations start only when the top interaction changes. For example, a
                    // second HoverEnter under an open Focus leaves Focus on top and launches
                    // nothing.
                    if ((stateLayer.currentInteraction as Interaction?) != current) {
                        if (current != null) {
                            (stateLayer.alphaProducer as () -> Any?).invoke()
                            val hovered = current is HoverEnter
                            if (hovered) {
                                // Hover, Focus and DragStart get alphas 0.08, 0.1 and 0.16. Any other top
                                // interaction keeps 0.0.
                                alpha = 0.08f
                            } else if (current is Focus) {
                                alpha = 0.1f
                            } else if (current is DragStart) {
                                alpha = 0.16f
                            }
                            var spec: TweenSpec = StateLayerDefaults.tween
                            // Hover keeps the default spec StateLayerDefaults.tween, while Focus and DragStart use 45 with
                            // easing Easings.linear.
                            if (!hovered) {
                                if (current is Focus) {
                                    val easing: Easing = Easings.linear
                                    spec = TweenSpec(45, 0, easing)
                                } else if (current is DragStart) {
                                    val easing: Easing = Easings.linear
                                    spec = TweenSpec(45, 0, easing)
                                }
                            }
                            // For example, after HoverEnter then Focus, the top is Focus, so the
                            // layer fades toward 0.1 with a 45 tween. After Unfocus, Hover is on
                            // top again and fades toward 0.08 with the default tween.
                            scope.launch(block = StateLayerFadeIn(stateLayer, alpha, spec, null))
                        } else {
                            // This branch runs only when the list has become empty. The fade-out
                            // spec depends on which interaction was on top before.
                            val previous = stateLayer.currentInteraction as Interaction?
                            var spec: TweenSpec = StateLayerDefaults.tween
                            // This condition holds only when the previous interaction is a DragStart,
                            // which is the only case that fades out with 150.
                            if (previous !is HoverEnter && previous !is Focus && previous is DragStart) {
                                val easing: Easing = Easings.linear
                                spec = TweenSpec(150, 0, easing)
                            }
                            scope.launch(block = StateLayerFadeOut(stateLayer, spec, null, 15))
                        }
                        // The current interaction is recorded after the launch, so the next
                        // comparison uses the new top.
                        stateLayer.currentInteraction = current
                    }
                }
            }
            12 -> {
                val offset: Long = (value as Offset).packedValue
                val animatable = this.target as Animatable
                // The animation runs only when neither masked packed value equals
                // Offset.Unspecified's packed value and the float in the low 32 bits of the
                // current and new values differs. Any other case jumps straight to the new offset.
                if (((animatable.currentValue() as Offset).packedValue and 0x7fffffff7fffffffL) != Offset.Unspecified.packedValue
                    && (offset and 0x7fffffff7fffffffL) != Offset.Unspecified.packedValue
                    && Float.fromBits(((animatable.currentValue() as Offset).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((offset and 0xffffffffL).toInt())
                ) {
                    (this.source as CoroutineScope).launch(block = OffsetAnimation(animatable, offset, null))
                } else {
                    // snapTo suspends, so this emission waits for the jump. The animated path only
                    // launches a coroutine and returns.
                    animatable.snapTo(Offset(offset))
                }
            }
            13 -> {
                val calculator = this.source as CategoryWeightCalculator
                val downstream = this.target as FlowCollector<Any?>
                val profile = value as UserDemographicProfile?
                val ruleStore = calculator.ruleStore
                var weights: Map<InterestCategory, Float>
                // Without a profile, every category gets the neutral weight 1.0, and the later
                // profile adjustments are skipped.
                if (profile == null) {
                    val categories = InterestCategory.values()
                    val capacity = MapCapacity.forSize(categories.size)
                    // The map is sized by MapCapacity.forSize but given at least 16.
                    val neutral = LinkedHashMap<InterestCategory, Float>(if (capacity >= 16) capacity else 16)
                    for (category in categories) {
                        neutral.put(category, 1.0f)
                    }
                    weights = neutral
                } else {
                    // Collects the categories of every rule that fits the profile.
                    val suppressed = LinkedHashSet<InterestCategory>()
                    val boosted = LinkedHashSet<InterestCategory>()
                    for (rule in ruleStore.rules.value as List<DemographicRule>) {
                        val region = rule.region
                        val profession = rule.profession
                        val gender = rule.gender
                        val ageRange = rule.ageRange
                        // A null criterion on a rule matches every profile, while a set criterion
                        // must equal the profile's value. A rule with all four null applies to
                        // every profile.
                        if (ageRange != null && profile.ageRange != ageRange || gender != null && profile.gender != gender
                            || profession != null && profile.profession != profession
                            || region != null && profile.region != region
                        ) {
                            continue
                        }
                        for (category in rule.suppressedCategories as Set<InterestCategory>) {
                            suppressed.add(category)
                        }
                        for (category in rule.boostedCategories as Set<InterestCategory>) {
                            boosted.add(category)
                        }
                    }
                    val categories = InterestCategory.values()
                    val capacity = MapCapacity.forSize(categories.size)
                    val ruled = LinkedHashMap<InterestCategory, Float>(if (capacity >= 16) capacity else 16)
                    for (category in categories) {
                        ruled.put(
                            category,
                            if (suppressed.contains(category)) 0.15f else if (boosted.contains(category)) 2.5f else 1.0f
                        )
                    }
                    weights = ruled
                }
                if (profile != null) {
                    val interests: Set<InterestCategory> = profile.interests
                    val customInterests: List<String> = profile.customInterests
                    // Free-text interests are matched to categories. Matches without a category
                    // still count toward the signal check below.
                    val matches = calculator.interestMatcher.match(customInterests)
                    val matchedCategories = ArrayList<InterestCategory>()
                    for (match in matches) {
                        val category = (match as InterestMatch).category
                        if (category != null) {
                            matchedCategories.add(category)
                        }
                    }
                    val matchedSet = matchedCategories.toSet()
                    var hasSignal = false
                    for (match in matches) {
                        if ((match as InterestMatch).signal != InterestSignal.NONE) {
                            hasSignal = true
                            break
                        }
                    }
                    val ownInterests = interests + matchedSet
                    // If there are no own interests and no signal, the rule-based weights are
                    // emitted unchanged.
                    if (!ownInterests.isEmpty() || hasSignal) {
                        val capacity = MapCapacity.forSize(weights.size)
                        val adjusted = LinkedHashMap<InterestCategory, Float>(capacity)
                        for (entry in weights.entries) {
                            val key = entry.key
                            var weight = entry.value
                            if (ownInterests.contains(key)) {
                                // Own interests are capped at 0.15 whatever the rules gave them.
                                // For example, a boosted 2.5 becomes 0.15, and a suppressed 0.15
                                // stays 0.15.
                                weight = Math.min(weight, 0.15f)
                            } else if (hasSignal) {
                                // Other categories are scaled only when some match carried a
                                // signal other than NONE. For example, 2.5 becomes 2.3 and 1.0
                                // becomes 0.92.
                                weight *= 0.92f
                            }
                            adjusted.put(key, weight)
                        }
                        weights = adjusted
                    }
                }
                downstream.emit(weights)
            }
            14 -> {
                val downstream = this.target as FlowCollector<Any?>
                val state = value as ScreenState
                // Same pairing as mode 6, but the selection is read from a SelectionController
                // instead of a SelectionOwner.
                val selection = (this.source as SelectionController).selection
                val combined = SelectableScreenState(state, selection)
                downstream.emit(combined)
            }
            15 -> onSubscriptionCount((value as Number).toInt())
            else -> {
                // The IntRef counts presses still open. Each Press adds one, and each release or
                // cancel subtracts one.
                val interaction = value as Interaction
                val pressCount = this.target as Ref.IntRef
                if (interaction is Press) {
                    pressCount.element++
                } else if (interaction is PressRelease) {
                    pressCount.element--
                } else if (interaction is PressCancel) {
                    pressCount.element--
                }
                // The node counts as pressed only while the count is above zero. For example, two
                // presses and one release leave it pressed.
                val pressed: Boolean = pressCount.element > 0
                val node = this.source as PressIndicationNode
                // The node is updated and invalidateDraw called only when the pressed state actually flips.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    node.invalidateDraw()
                }
            }
        }
    }
}
