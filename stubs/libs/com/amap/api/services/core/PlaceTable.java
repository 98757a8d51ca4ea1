// Part of the stand-in for AMap's search services (they answer from AMap's servers, which this
// program can't reach): a small table of real places of Fujian province, the province, its nine
// cities and their districts and counties, each with its administrative code and the point of its
// seat (AMap coordinates, to about a kilometre). The search stand-ins answer from it: the nearest
// seat for a point, the places whose name matches a query.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceTable {
    /** A point farther than this from every seat lies outside the table (metres). */
    private static final double COVERED_METRES = 60000;

    // adcode|name|latitude|longitude
    private static final String TABLE = """
            350000|福建省|26.100779|119.295144
            350100|福州市|26.074508|119.296494
            350102|鼓楼区|26.082284|119.290290
            350103|台江区|26.058616|119.310156
            350104|仓山区|26.038912|119.320988
            350105|马尾区|25.991975|119.458725
            350111|晋安区|26.078837|119.328597
            350112|长乐区|25.960583|119.510849
            350121|闽侯县|26.148567|119.145117
            350122|连江县|26.202109|119.538365
            350123|罗源县|26.487234|119.552645
            350124|闽清县|26.223793|118.868416
            350125|永泰县|25.864825|118.939089
            350128|平潭县|25.503672|119.791197
            350181|福清市|25.720402|119.376992
            350200|厦门市|24.479833|118.089425
            350203|思明区|24.462059|118.087828
            350205|海沧区|24.492512|117.993001
            350206|湖里区|24.512764|118.109430
            350211|集美区|24.572874|118.100869
            350212|同安区|24.729333|118.150455
            350213|翔安区|24.637479|118.242811
            350300|莆田市|25.431011|119.007558
            350302|城厢区|25.433737|118.994118
            350303|涵江区|25.459273|119.119102
            350304|荔城区|25.430047|119.020047
            350305|秀屿区|25.316141|119.092607
            350322|仙游县|25.356529|118.694331
            350400|三明市|26.265444|117.635001
            350404|三元区|26.234191|117.607418
            350405|沙县区|26.397361|117.789095
            350421|明溪县|26.357375|117.201845
            350423|清流县|26.17761|116.815821
            350424|宁化县|26.259932|116.659725
            350425|大田县|25.690803|117.849355
            350426|尤溪县|26.169261|118.188577
            350428|将乐县|26.728667|117.473558
            350429|泰宁县|26.897995|117.177522
            350430|建宁县|26.831398|116.845832
            350481|永安市|25.974075|117.364447
            350500|泉州市|24.908853|118.589421
            350502|鲤城区|24.907645|118.588929
            350503|丰泽区|24.896041|118.605147
            350504|洛江区|24.941153|118.670312
            350505|泉港区|25.126859|118.912285
            350521|惠安县|25.028718|118.798954
            350524|安溪县|25.056824|118.186014
            350525|永春县|25.320721|118.29503
            350526|德化县|25.489004|118.242986
            350527|金门县|24.436417|118.323221
            350581|石狮市|24.731978|118.628402
            350582|晋江市|24.807322|118.577338
            350583|南安市|24.959494|118.387031
            350600|漳州市|24.510897|117.661801
            350602|芗城区|24.509955|117.656461
            350603|龙文区|24.515656|117.671387
            350604|龙海区|24.445341|117.817292
            350605|长泰区|24.621475|117.755913
            350622|云霄县|23.950486|117.340946
            350623|漳浦县|24.117907|117.614023
            350624|诏安县|23.710834|117.176083
            350626|东山县|23.702845|117.427679
            350627|南靖县|24.516425|117.365462
            350628|平和县|24.366158|117.313549
            350629|华安县|25.001416|117.53631
            350700|南平市|26.635627|118.178459
            350702|延平区|26.636079|118.178918
            350703|建阳区|27.332067|118.12267
            350721|顺昌县|26.792851|117.80771
            350722|浦城县|27.920412|118.536822
            350723|光泽县|27.542803|117.337897
            350724|松溪县|27.525785|118.783491
            350725|政和县|27.365398|118.858661
            350781|邵武市|27.337952|117.491544
            350782|武夷山市|27.751733|118.032796
            350783|建瓯市|27.03502|118.321765
            350800|龙岩市|25.091603|117.02978
            350802|新罗区|25.0918|117.030721
            350803|永定区|24.720442|116.732691
            350821|长汀县|25.842278|116.361007
            350823|上杭县|25.050019|116.424774
            350824|武平县|25.08865|116.100928
            350825|连城县|25.708506|116.756687
            350881|漳平市|25.291597|117.42073
            350900|宁德市|26.65924|119.527082
            350902|蕉城区|26.659253|119.527225
            350921|霞浦县|26.882068|120.005214
            350922|古田县|26.577491|118.743156
            350923|屏南县|26.910826|118.987544
            350924|寿宁县|27.457798|119.506733
            350925|周宁县|27.103106|119.338239
            350926|柘荣县|27.236163|119.898226
            350981|福安市|27.084246|119.650798
            350982|福鼎市|27.318884|120.219761
            """;

    // district adcode|township|latitude|longitude: the townships (streets and towns) of the table's
    // districts: a few streets, and for every district the places the app's city database
    // (city_info/pcs.db, city_lv3) holds for it, the district itself among them
    private static final String TOWNSHIPS = """
            350102|鼓东街道|26.090500|119.303000
            350102|鼓西街道|26.087000|119.286000
            350102|南街街道|26.082000|119.296000
            350102|安泰街道|26.076000|119.299000
            350102|温泉街道|26.094000|119.309000
            350102|省会福州|26.08|119.30
            350102|鼓楼区|26.08|119.29
            350103|台江区|26.06|119.31
            350104|仓山区|26.05|119.27
            350105|马尾区|25.99|119.46
            350111|晋安区|26.08|119.33
            350112|长乐区|25.96|119.52
            350112|滨海新城|25.90|119.62
            350121|上街镇|26.060000|119.220000
            350121|南屿镇|25.980000|119.190000
            350121|闽侯县|26.15|119.13
            350122|连江县|26.20|119.54
            350123|罗源县|26.49|119.55
            350124|闽清县|26.22|118.87
            350125|永泰县|25.86|118.94
            350128|平潭县|25.50|119.79
            350181|福清市|25.72|119.38
            350203|思明区|24.45|118.08
            350205|海沧区|24.49|117.99
            350206|湖里区|24.51|118.15
            350211|集美区|24.57|118.10
            350212|同安区|24.73|118.15
            350213|翔安区|24.64|118.24
            350302|城厢区|25.42|119.00
            350303|涵江区|25.46|119.12
            350304|荔城区|25.43|119.02
            350305|秀屿区|25.32|119.09
            350322|仙游县|25.36|118.69
            350404|三元区|26.23|117.61
            350405|沙县区|26.40|117.79
            350421|明溪县|26.36|117.20
            350423|清流县|26.18|116.82
            350424|宁化县|26.26|116.66
            350425|大田县|25.69|117.85
            350426|尤溪县|26.17|118.19
            350428|将乐县|26.73|117.47
            350429|泰宁县|26.90|117.18
            350430|建宁县|26.83|116.85
            350481|永安市|25.97|117.36
            350502|鲤城区|24.91|118.59
            350503|丰泽区|24.90|118.61
            350504|洛江区|24.94|118.67
            350505|泉港区|25.13|118.91
            350521|惠安县|25.03|118.80
            350524|安溪县|25.06|118.19
            350525|永春县|25.32|118.30
            350526|德化县|25.49|118.24
            350527|金门县|24.43|118.32
            350581|石狮市|24.73|118.63
            350582|晋江市|24.81|118.58
            350583|南安市|24.96|118.39
            350602|芗城区|24.51|117.65
            350603|龙文区|24.52|117.67
            350604|龙海区|24.45|117.82
            350605|长泰区|24.62|117.76
            350622|云霄县|23.95|117.34
            350623|漳浦县|24.12|117.61
            350624|诏安县|23.71|117.18
            350626|东山县|23.70|117.43
            350627|南靖县|24.52|117.37
            350628|平和县|24.37|117.31
            350629|华安县|25.00|117.54
            350702|延平区|26.64|118.18
            350703|建阳区|27.33|118.12
            350721|顺昌县|26.79|117.81
            350722|浦城县|27.92|118.54
            350723|光泽县|27.54|117.34
            350724|松溪县|27.53|118.78
            350725|政和县|27.37|118.86
            350781|邵武市|27.34|117.49
            350782|武夷山市|27.76|118.04
            350783|建瓯市|27.04|118.32
            350802|新罗区|25.10|117.04
            350803|永定区|24.72|116.73
            350821|长汀县|25.84|116.36
            350823|上杭县|25.05|116.42
            350824|武平县|25.09|116.10
            350825|连城县|25.71|116.76
            350881|漳平市|25.29|117.42
            350902|蕉城区|26.66|119.53
            350902|三都澳|26.65|119.72
            350921|霞浦县|26.88|120.01
            350922|古田县|26.58|118.74
            350922|大桥镇|26.70|118.80
            350923|屏南县|26.91|118.99
            350924|寿宁县|27.46|119.51
            350924|下党乡|27.36|119.31
            350925|周宁县|27.10|119.34
            350926|柘荣县|27.24|119.90
            350981|福安市|27.08|119.65
            350982|福鼎市|27.32|120.22
            350982|赤溪村|27.13|120.05
            """;

    /** AMap's city codes (the telephone area codes) by city adcode. */
    private static final String CITY_CODES = "350100=0591,350200=0592,350300=0594,350400=0598,350500=0595,"
            + "350600=0596,350700=0599,350800=0597,350900=0593";

    public static final String LEVEL_PROVINCE = "province";
    public static final String LEVEL_CITY = "city";
    public static final String LEVEL_DISTRICT = "district";

    /** One row of the table. */
    public static final class Place {
        public final String adcode;
        public final String name;
        public final double latitude;
        public final double longitude;

        Place(String adcode, String name, double latitude, double longitude) {
            this.adcode = adcode;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String level() {
            if (adcode.endsWith("0000")) return LEVEL_PROVINCE;
            if (adcode.endsWith("00")) return LEVEL_CITY;
            return LEVEL_DISTRICT;
        }

        public Place province() {
            return byAdcode(adcode.substring(0, 2) + "0000");
        }

        /** The city this place is or lies in (null for the province). */
        public Place city() {
            return LEVEL_PROVINCE.equals(level()) ? null : byAdcode(adcode.substring(0, 4) + "00");
        }

        /** The district or county this place is (null for a province or city). */
        public Place district() {
            return LEVEL_DISTRICT.equals(level()) ? this : null;
        }

        public String cityCode() {
            Place city = city();
            if (city == null) return "";
            for (String pair : CITY_CODES.split(",")) {
                if (pair.startsWith(city.adcode + "=")) return pair.substring(city.adcode.length() + 1);
            }
            return "";
        }

        /** Province, city and district names run together, as AMap formats an address. */
        public String formatAddress() {
            StringBuilder sb = new StringBuilder(province().name);
            if (city() != null) sb.append(city().name);
            if (district() != null) sb.append(name);
            return sb.toString();
        }

        /** Great-circle distance in metres to a point. */
        public double distanceTo(double lat, double lng) {
            double r = 6378137.0;
            double p1 = Math.toRadians(latitude);
            double p2 = Math.toRadians(lat);
            double dp = p2 - p1;
            double dl = Math.toRadians(lng - longitude);
            double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
            return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private static List<Place> places;

    private PlaceTable() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            for (String line : TABLE.split("\n")) {
                String[] f = line.trim().split("\\|");
                if (f.length == 4) list.add(new Place(f[0], f[1], Double.parseDouble(f[2]), Double.parseDouble(f[3])));
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    public static Place byAdcode(String adcode) {
        for (Place p : all()) {
            if (p.adcode.equals(adcode)) return p;
        }
        return null;
    }

    /** The district or county whose seat is nearest the point, or null outside the table. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : all()) {
            if (!LEVEL_DISTRICT.equals(p.level())) continue;
            double d = p.distanceTo(lat, lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return bestDistance <= COVERED_METRES ? best : null;
    }

    /** The township of the district nearest the point, or "" when the table knows none of it. */
    public static String township(Place district, double lat, double lng) {
        String best = "";
        double bestDistance = Double.MAX_VALUE;
        for (String line : TOWNSHIPS.split("\n")) {
            String[] f = line.trim().split("\\|");
            if (f.length != 4 || !f[0].equals(district.adcode)) continue;
            double d = new Place(f[0], f[1], Double.parseDouble(f[2]), Double.parseDouble(f[3])).distanceTo(lat, lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = f[1];
            }
        }
        return best;
    }

    /** A name without its last character when that is an administrative suffix (省, 市, 区, 县). */
    private static String stem(String name) {
        if (name.length() > 2 && "省市区县".indexOf(name.charAt(name.length() - 1)) >= 0) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }

    /**
     * Places whose name holds the keyword, or whose name (less its suffix) the keyword holds; an
     * exact name first, then names that start with the keyword, then the rest, districts before
     * cities before the province, else in table order.
     * A non-empty area (a name, adcode or city code) keeps only the places in or under it.
     */
    public static List<Place> search(String keyword, String area) {
        List<Place> exact = new ArrayList<>();
        List<Place> starts = new ArrayList<>();
        List<Place> other = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return other;
        String kw = keyword.trim();
        for (Place p : all()) {
            if (!within(p, area)) continue;
            if (p.name.equals(kw) || stem(p.name).equals(kw)) {
                exact.add(p);
            } else if (p.name.startsWith(kw)) {
                starts.add(p);
            } else if (p.name.contains(kw) || kw.contains(stem(p.name))) {
                other.add(p);
            }
        }
        // a keyword holding several names ("福州市鼓楼区") is most likely the deepest of them
        other.sort((a, b) -> Integer.compare(depth(b), depth(a)));
        exact.addAll(starts);
        exact.addAll(other);
        return exact;
    }

    private static int depth(Place p) {
        return LEVEL_DISTRICT.equals(p.level()) ? 2 : LEVEL_CITY.equals(p.level()) ? 1 : 0;
    }

    private static boolean within(Place p, String area) {
        if (area == null || area.trim().isEmpty()) return true;
        String a = area.trim();
        for (Place q = p; q != null; q = LEVEL_DISTRICT.equals(q.level()) ? q.city()
                : LEVEL_CITY.equals(q.level()) ? q.province() : null) {
            if (q.adcode.equals(a) || q.name.equals(a) || stem(q.name).equals(a) || a.equals(q.cityCode())) return true;
        }
        return false;
    }
}
