package com.dorralin.xugongzhilian.entity;

import java.util.List;

/**
 * One province of the bundled area.json: its cities, each with its counties.
 */
public class LocationInfo {

    private String name;
    private List<CityListBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {

        private String name;
        private List<String> areaList;

        public String getName() {
            return name;
        }

        public List<String> getAreaList() {
            return areaList;
        }
    }
}
