/*
 * Request for the risk statement query, sent under the name bs_Risk_Statement and answered by
 * PackRiskStatementDown. toJSONObject always returns an empty object, since no parameters are
 * sent.
 */
package com.solmevex.knowing_weather.net.pack.gs;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

/**
 * 风险告知单查询请求
 */
public class PackRiskStatementUp extends BasePackUp<PackRiskStatementDown> {

    public static final String NAME = "bs_Risk_Statement";

    public PackRiskStatementUp() {
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        return json;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
