/*
 * State of the replacement server for this app's back end (stubs/server; not part of the app).
 * Everything lives in memory; users, cars, drivers, car sources and past settlements can be
 * loaded from a seed file (see seed.json beside the server). StubServer reads and changes this state under its lock.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    static final class User {
        String userId;
        String userName;
        String password;
        int type;
        int checkStatus;
        String realName;
        String tel;
        String province;
        String city;
        String county;
        String address;
        String regTime;
        String deviceToken;
        /** credential type -> image id */
        Map<Integer, String> imgs = new LinkedHashMap<>();
    }

    static final class Car {
        String carId;
        String userId;
        String carPlate;
        String carType;
        double carLength;
        double carWidth;
        double carHeight;
        double carWeight;
        int checkStatus;
        /** 1 free, 2 on an order */
        int carStatus;
        String carProvince;
        String carCity;
        String carPhone;
    }

    static final class Driver {
        String driverId;
        String userId;
        String driverName;
        String driverPhone;
        /** 1 free, 2 on an order */
        int driverStatus;
        /** 2 approved */
        int status;
    }

    static final class Bid {
        String userId;
        double quote;
        String time;
    }

    static final class CarEntry {
        String relPK;
        String carId;
        String carPlate;
        String carType;
        String carPhone;
        double carLength;
        double carLoad;
        List<String> driverIds = new ArrayList<>();
        String assignDate;
        String signCode;
        boolean signed;
        String imgIds = "";
        String signTime;
    }

    static final class DriverEntry {
        String relPk;
        String driverId;
        String driverName;
        String phone;
        String addTime;
        /** set only for drivers sent without a car (send persons): one code per send, shared by its group */
        String signCode;
        String group;
        boolean signed;
        String imgIds = "";
        String signTime;
    }

    static final class Track {
        String time;
        String userName;
        String text;
    }

    static final class Order {
        String orderId;
        String cgId;
        String shipperId;
        String ownerId;
        int status;
        int roadSigns;
        String orderDate;
        List<CarEntry> cars = new ArrayList<>();
        List<DriverEntry> drivers = new ArrayList<>();
        List<Track> tracks = new ArrayList<>();
    }

    static final class Settle {
        String banlanceId;
        String orderId;
        String orderDate;
        String cgId;
        String cgName;
        double cgWeight;
        String consignee;
        String cgUserId;
        String cgUserName;
        String carUserId;
        String carUserName;
        double amount;
        /** 0 unpaid, 1 paid (nothing pays here) */
        int settleStatus;
        String genTime;
        String payTime;
    }

    static final class Reminder {
        String recordId;
        String userId;
        int dealFlag;
        String msgTitle;
        String msgContent;
        String msgTime;
    }

    static final class Sub {
        String subID;
        String userId;
        String fromProv;
        String fromCity;
        String fromCounty;
        String toProv;
        String toCity;
        String toCounty;
    }

    static final class Image {
        String id;
        String ownerId;
        String contentType;
        byte[] bytes;
    }

    /** The seed file's shape. */
    static final class Seed {
        List<User> users;
        List<Car> cars;
        List<Driver> drivers;
        List<JsonObject> carSources;
        List<Settle> settles;
    }

    final List<User> users = new ArrayList<>();
    final List<Car> cars = new ArrayList<>();
    final List<Driver> drivers = new ArrayList<>();
    final List<JsonObject> carSources = new ArrayList<>();
    final List<JsonObject> cargo = new ArrayList<>();
    final Map<String, List<Bid>> bids = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Settle> settles = new ArrayList<>();
    final List<Reminder> reminders = new ArrayList<>();
    final List<Sub> subs = new ArrayList<>();
    final Map<String, Image> images = new HashMap<>();
    final List<JsonObject> trackPoints = new ArrayList<>();
    /** session id -> user id */
    final Map<String, String> sessions = new HashMap<>();
    /** mobile -> last SMS code issued */
    final Map<String, String> codes = new HashMap<>();
    private long seq = 1000;
    private int orderSeq = 0;

    Store(String seedPath) throws IOException {
        if (seedPath == null) {
            return;
        }
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            Seed seed = new Gson().fromJson(in, Seed.class);
            if (seed.users != null) {
                for (User u : seed.users) {
                    if (u.imgs == null) {
                        u.imgs = new LinkedHashMap<>();
                    }
                    users.add(u);
                }
            }
            if (seed.cars != null) {
                cars.addAll(seed.cars);
            }
            if (seed.drivers != null) {
                drivers.addAll(seed.drivers);
            }
            if (seed.carSources != null) {
                carSources.addAll(seed.carSources);
            }
            if (seed.settles != null) {
                settles.addAll(seed.settles);
            }
        }
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    String nextOrderId(String day) {
        return String.format("YD%s%04d", day, ++orderSeq);
    }

    User user(String id) {
        for (User u : users) {
            if (u.userId.equals(id)) {
                return u;
            }
        }
        return null;
    }

    User userByName(String name) {
        for (User u : users) {
            if (u.userName.equals(name)) {
                return u;
            }
        }
        return null;
    }

    User userByTel(String tel) {
        for (User u : users) {
            if (tel.equals(u.tel)) {
                return u;
            }
        }
        return null;
    }

    JsonObject cargo(String cgId) {
        for (JsonObject c : cargo) {
            if (c.get("cgId").getAsString().equals(cgId)) {
                return c;
            }
        }
        return null;
    }

    Order order(String orderId) {
        for (Order o : orders) {
            if (o.orderId.equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    Car car(String carId) {
        for (Car c : cars) {
            if (c.carId.equals(carId)) {
                return c;
            }
        }
        return null;
    }

    Driver driver(String driverId) {
        for (Driver d : drivers) {
            if (d.driverId.equals(driverId)) {
                return d;
            }
        }
        return null;
    }

    void remind(String userId, String title, String content, String time) {
        Reminder m = new Reminder();
        m.recordId = nextId();
        m.userId = userId;
        m.dealFlag = 0;
        m.msgTitle = title;
        m.msgContent = content;
        m.msgTime = time;
        reminders.add(m);
    }
}
