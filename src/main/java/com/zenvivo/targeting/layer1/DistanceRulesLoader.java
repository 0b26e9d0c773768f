/*
 * Loads the distance rules from the bundled JSON asset "demographic_distance_rules.json" and
 * returns them as a list of DistanceRule. The asset is read as UTF-8 text, Gson parses it into
 * RuleJson entries, and each entry is converted to a DistanceRule. Any failure along the way gives
 * an empty list instead of an exception.
 */
package com.zenvivo.targeting.layer1;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;
import unnamed.ContextHolder;
import unnamed.DistanceRule;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import unnamed.RuleListType;
import kotlin.io.TextStreamsKt;

@SuppressWarnings("ALL")
public final class DistanceRulesLoader implements Function0 {
    public final ContextHolder context;

    @Override
    public final Object invoke() {
        try {
            // The asset stream is closed when the try-with-resources block closes the
            // BufferedReader that wraps it.
            InputStream inputStream = context.appContext.getAssets().open("demographic_distance_rules.json");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            String jsonString;
            try (BufferedReader buffered = new BufferedReader(inputStreamReader, 8192)) {
                jsonString = TextStreamsKt.readText(buffered);
            }
            // RuleListType supplies the full generic list type, which Gson needs in order to know
            // which element type to build.
            Type ruleListType = new RuleListType().getType();
            Object fromJson = new Gson().fromJson(jsonString, ruleListType);
            List<RuleJson> list = (List<RuleJson>) fromJson;
            List<DistanceRule> arrayList = new ArrayList<>();
            for (RuleJson ruleJson : list) {
                // Entries whose conversion returns null are skipped, so the result can be shorter
                // than the JSON array.
                DistanceRule distanceRule = ruleJson.toDistanceRule();
                if (distanceRule != null) {
                    arrayList.add(distanceRule);
                }
            }
            return arrayList;
        } catch (Exception e) {
            // A missing asset, an I/O error, malformed JSON or a null parse result (which throws
            // in the loop) all end here.
            return CollectionsKt.emptyList();
        }
    }

    public DistanceRulesLoader(ContextHolder context) {
        this.context = context;
    }
}
