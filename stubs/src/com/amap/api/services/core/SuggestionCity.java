// Stand-in for AMap search's SuggestionCity (com.amap.api.services.core.SuggestionCity): another city where a
// search that found nothing in the asked city has results.
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName;
    private final String cityCode;
    private final int suggestionNum;

    public SuggestionCity(String cityName, String cityCode, int suggestionNum) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.suggestionNum = suggestionNum;
    }

    @Override
    public String toString() {
        return cityName + "(" + cityCode + "): " + suggestionNum;
    }
}
