/*
 * Parses one share template reply into shareInfo. Scalar fields come from the "data" object, then
 * a module tree of up to three levels, then the display order list and the image list. Each tree
 * element carries a "data" object with the node fields and an optional "children" array. Each
 * top-level node gets its second-level nodes in both listInfos and list_radar, and each
 * second-level node gets its third-level nodes in listInfosDown. The lists are never cleared here,
 * so each call adds to whatever they already hold.
 */
package com.solmevex.knowing_weather.net.pack.share;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据 ID 获取分享列表
 */
public class PackGetShareListDown extends BasePackDown {

    /**
     * Created with the pack; fillData overwrites its scalar fields and appends to its lists.
     */
    public GetShareListInfo shareInfo = new GetShareListInfo();

    @Override
    public String toString() {
        return null;
    }

    @Override
    public void fillData(JSONObject json) {
        try {
            // getJSONObject throws when "data" is missing, so nothing changes; the scalar reads
            // below use optString, which gives an empty string for an absent key.
            JSONObject object = json.getJSONObject("data");
            shareInfo.name = object.optString("name");
            shareInfo.id = object.optString("id");
            shareInfo.city_id = object.optString("city_id");
            shareInfo.province_id = object.optString("province_id");
            shareInfo.province_name = object.optString("province_name");
            shareInfo.city_name = object.optString("city_name");
            shareInfo.county_id = object.optString("county_id");
            shareInfo.county_name = object.optString("county_name");
            shareInfo.text = object.optString("text");
            // module_tree_list
            JSONArray moduleTreeList = object.getJSONArray("module_tree_list");

            // module_tree_list is read with getJSONArray, so a reply without it throws before this
            // loop, leaving the scalar fields set and all three lists untouched.
            for (int i = 0; i < moduleTreeList.length(); i++) {
                ModuleTreeListInfo modulesInfo = new ModuleTreeListInfo();
                // joModule and jo are the same array element: the node fields come from its "data"
                // child, and the children array comes from the element itself.
                JSONObject joModule = moduleTreeList.optJSONObject(i);

                JSONObject jo = moduleTreeList.optJSONObject(i);
                JSONObject list = jo.optJSONObject("data");
                modulesInfo.code = list.optString("code");
                modulesInfo.id = list.optString("id");
                modulesInfo.is_select = list.optString("is_select");
                modulesInfo.name = list.optString("name");
                modulesInfo.pid = list.optString("pid");
                modulesInfo.rootId = list.optString("rootId");

                // A top-level node without a "children" array keeps both of its child lists empty.
                JSONArray jaDown = joModule.optJSONArray("children");
                if (jaDown != null) {
                    for (int a = 0; a < jaDown.length(); a++) {
                        ModuleTreeDownListInfo modulesInfo_a = new ModuleTreeDownListInfo();
                        // getJSONObject throws if an element is not an object, which ends the
                        // whole parse through the catch below; nodes already added stay.
                        JSONObject joDown = jaDown.getJSONObject(a);

                        // This third-level array may be absent; the inner loop condition handles
                        // that.
                        JSONArray jaDownDown = joDown.optJSONArray("children");

                        JSONObject dataDown = joDown.optJSONObject("data");
                        modulesInfo_a.code = dataDown.optString("code");
                        modulesInfo_a.id = dataDown.optString("id");
                        modulesInfo_a.is_select = dataDown.optString("is_select");
                        modulesInfo_a.name = dataDown.optString("name");
                        modulesInfo_a.pid = dataDown.optString("pid");
                        modulesInfo_a.rootId = dataDown.optString("rootId");

                        // Added to list_radar before its own children are parsed, but it is the
                        // same object added to listInfos below, so both lists see the finished
                        // node with listInfosDown filled.
                        modulesInfo.list_radar.add(modulesInfo_a);
                        // Because the null check is in the loop condition, a missing "children"
                        // array makes the loop run zero times instead of failing.
                        for (int b = 0; jaDownDown != null && b < jaDownDown.length(); b++) {
                            ModuleTreeDownListInfo modulesInfo_b = new ModuleTreeDownListInfo();
                            JSONObject joDownDown = jaDownDown.getJSONObject(b);

                            JSONObject dataDownDown = joDownDown.optJSONObject("data");
                            modulesInfo_b.code = dataDownDown.optString("code");
                            modulesInfo_b.id = dataDownDown.optString("id");
                            modulesInfo_b.is_select = dataDownDown.optString("is_select");
                            modulesInfo_b.name = dataDownDown.optString("name");
                            modulesInfo_b.pid = dataDownDown.optString("pid");
                            modulesInfo_b.rootId = dataDownDown.optString("rootId");

                            modulesInfo_a.listInfosDown.add(modulesInfo_b);

                        }

                        // Example: two second-level elements, the first with three children, leave
                        // listInfos and list_radar with two nodes each, and the first node's
                        // listInfosDown with three.
                        modulesInfo.listInfos.add(modulesInfo_a);
                    }
                }
                // Each top-level node is appended in array order, after all of its descendants are
                // built.
                shareInfo.moduleTreeList.add(modulesInfo);
            }

            // module_order_list
            JSONArray moduleOrderList = object.optJSONArray("module_order_list");

            // module_order_list is optional: optJSONArray returns null when it is absent, and the
            // loop condition then skips it.
            for (int i = 0; moduleOrderList != null && i < moduleOrderList.length(); i++) {
                ModuleOrderListInfo modulesOrderInfo = new ModuleOrderListInfo();
                // A non-object entry throws here and ends the parse; the order and image lists
                // keep the entries added before it.
                JSONObject joOrder = moduleOrderList.getJSONObject(i);
                modulesOrderInfo.id = joOrder.optString("id");
                modulesOrderInfo.name = joOrder.optString("name");
                modulesOrderInfo.leaf_module_id = joOrder.optString("leaf_module_id");
                shareInfo.moduleOrderList.add(modulesOrderInfo);
            }

            // image_list
            JSONArray imageList = object.optJSONArray("image_list");
            // image_list is optional in the same way as module_order_list, and each entry adds its
            // id, is_select and path.
            for (int i = 0; imageList != null && i < imageList.length(); i++) {
                GetImageListInfo modulesImageInfo = new GetImageListInfo();
                JSONObject joImage = imageList.getJSONObject(i);
                modulesImageInfo.id = joImage.optString("id");
                modulesImageInfo.is_select = joImage.optString("is_select");
                modulesImageInfo.path = joImage.optString("path");
                shareInfo.getImageList.add(modulesImageInfo);
            }

        } catch (JSONException e) {
            // A JSONException is printed and not rethrown; shareInfo keeps whatever was filled
            // before the failing read, and fillData returns normally.
            e.printStackTrace();
        }
    }
}
