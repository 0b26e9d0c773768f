/*
 * Builds a weighted persona distribution from the bundled asset "persona_distribution.json". The
 * asset is read as UTF-8 text and parsed with the engine's JSON parser. Null and invalid cells are
 * then filtered out, and a warning is logged with the count of dropped cells. A running-sum array
 * of the remaining cells' weights is built alongside them. The result is null when the file is
 * unusable or no cells survive, which tells the caller to fall back to templates.
 */
package com.zenvivo.targeting.layer3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppLog;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import unnamed.DemographicDistribution;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.io.TextStreamsKt;

@SuppressWarnings("ALL")
public final class PersonaDistributionLoader implements Function0 {
    /**
     * Supplies both the application used to open assets and the JSON parser.
     */
    public final Layer3Engine deps;

    @Override
    public final Object invoke() {
        DistributionFile parse;
        String json;
        try {
            InputStream inputStream = deps.application.getAssets().open("persona_distribution.json");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            try {
                json = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                // Close the reader while keeping the read failure as the primary exception
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            // The reader is closed here only after a successful read; the failure path closes it
            // in the catch above.
            bufferedReader.close();
            parse = deps.json.parse(DistributionFile.class, json);
            // A null parse result or a null cell list becomes an empty list, which later ends in
            // the no-usable-cells branch.
            Iterable cells = parse == null ? null : parse.getCells();
            if (cells == null) {
                cells = CollectionsKt.emptyList();
            }
            List arrayList = new ArrayList();
            for (Object element : cells) {
                // Nulls are removed before validation so that the warning below counts only cells
                // rejected by isValid.
                if (element != null) {
                    arrayList.add(element);
                }
            }
            List<DemographicCell> arrayList2 = new ArrayList();
            for (Object element : arrayList) {
                if (Layer3Engine.isValid((DemographicCell) element)) {
                    arrayList2.add((DemographicCell) element);
                }
            }
            if (arrayList2.size() < arrayList.size()) {
                AppLog.logger.warning("persona_distribution: dropped " + (arrayList.size() - arrayList2.size()) + " invalid cells");
            }
            if (arrayList2.isEmpty()) {
                AppLog.logger.warning("persona_distribution: no usable cells, falling back to templates");
                // Null rather than an empty distribution marks that the caller should use
                // templates.
                return null;
            }
            // Running sum of the cell weights
            double[] cumulativeWeights = new double[arrayList2.size()];
            double running = 0.0d;
            Iterator<DemographicCell> iterator2 = arrayList2.iterator();
            int i = 0;
            while (iterator2.hasNext()) {
                int i2 = i + 1;
                // This guards against the int index wrapping negative; it throws instead of
                // writing at a negative index.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                running += iterator2.next().getWeight();
                // For weights 2, 3 and 5 the array becomes [2, 5, 10] and running ends at 10.
                cumulativeWeights[i] = running;
                i = i2;
            }
            // Cells and cumulative weights align by index, and the total equals the last
            // cumulative entry.
            return new DemographicDistribution(arrayList2, cumulativeWeights, running);
        } catch (Exception e) {
            // Read, parse and cast failures are logged and treated the same as having no usable
            // cells.
            AppLog.logger.error(e, "persona_distribution.json unusable, falling back to templates");
            return null;
        }
    }

    public PersonaDistributionLoader(Layer3Engine deps) {
        this.deps = deps;
    }
}
