package com.zenvivo.targeting.layer1;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import unnamed.Charsets;
import unnamed.ContextHolder;
import unnamed.DistanceRule;
import unnamed.JsonParser;
import unnamed.Lists;
import unnamed.Producer;
import unnamed.RuleListType;
import unnamed.TextReader;

@SuppressWarnings("ALL")
public final class DistanceRulesLoader implements Producer {
    public final ContextHolder context;

    /**
     * Never returns null: a missing or unparsable asset yields an empty list instead of an error.
     */
    @Override
    public final Object invoke() {
        ContextHolder context = this.context;
        try {
            InputStream inputStream = context.appContext.getAssets().open("demographic_distance_rules.json");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            String jsonString = TextReader.readText(new BufferedReader(inputStreamReader, 8192));
            Type ruleListType = new RuleListType().getType();
            Object fromJson = new JsonParser().fromJson(jsonString, ruleListType);
            List<RuleJson> list = (List<RuleJson>) fromJson;
            List<DistanceRule> arrayList = new ArrayList<>();
            // Rules whose conversion returns null are skipped, so the result may be shorter than
            // the JSON array.
            for (RuleJson ruleJson : list) {
                DistanceRule distanceRule = ruleJson.toDistanceRule();
                if (distanceRule != null) {
                    arrayList.add(distanceRule);
                }
            }
            return arrayList;
        } catch (Exception e) {
            // Any failure while reading, parsing or converting falls back to no rules at all.
            return Lists.EMPTY;
        }
    }

    public DistanceRulesLoader(ContextHolder context) {
        this.context = context;
    }
}
