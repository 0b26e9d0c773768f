/*
 * Declares the queries on the action_log table. observeAll and countSince return streams that
 * callers collect. The other methods take a Continuation, which makes them suspend functions for
 * Kotlin callers.
 */
package com.zenvivo.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ActionLogDao {

    Flow<List<ActionLogEntity>> observeAll();

    /** Count of successful actions since [epochMillis]. */
    Flow<Integer> countSince(long epochMillis);

    /** Per-category counts since [epochMillis]. */
    Object countPerCategorySince(long epochMillis, Continuation<? super List<CategoryCount>> $completion);

    /**
     * The Continuation resolves to the row id of the stored entry, or of the row it replaced.
     */
    Object insert(ActionLogEntity entry, Continuation<? super Long> $completion);

    Object deleteOlderThan(long epochMillis, Continuation<? super Unit> $completion);

    Object deleteAll(Continuation<? super Unit> $completion);

    Object getAllForExport(Continuation<? super List<ActionLogEntity>> $completion);
}
