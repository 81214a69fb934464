// Stand-in for the backend gateway: answers the app's API calls in-process, one handler per API_NAME, over seed JSON records.
package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Gateway {
  private static final Map<String, Handler> HANDLERS = new HashMap<>();
  /** APIs that answer with nobody logged in. */
  private static final Set<String> OPEN = new HashSet<>();
  private static final Map<String, JSONObject> SEEDS = new HashMap<>();
  private static final Map<String, String> SMS_CODES = new HashMap<>();
  private static final Random RANDOM = new Random();
  private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
  private static final ExecutorService THREAD = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "gateway");
    t.setDaemon(true);
    return t;
  });
  private static JSONObject user;
  private static int uploads;

  static {
    LoginApi.register();
    HomeApi.register();
    CustomerApi.register();
    RoomApi.register();
    LeaseApi.register();
    BillApi.register();
    AccountApi.register();
    SettingApi.register();
  }

  private Gateway() {
  }

  public static void handle(String apiName, Handler h) {
    HANDLERS.put(apiName, h);
  }

  /** Registers a handler that answers with nobody logged in. */
  public static void handleOpen(String apiName, Handler h) {
    handle(apiName, h);
    OPEN.add(apiName);
  }

  /** The error a handler throws to answer code and msg. */
  public static Fail fail(String code, String msg) {
    return new Fail(code, msg);
  }

  /**
   * Answers one call: an unknown API, or nobody logged in for a closed one, answers an error;
   * otherwise the handler's result as JSON, or the code and message of the Fail it throws.
   */
  public static synchronized Answer call(String apiName, String version, JSONObject params) {
    Handler h = HANDLERS.get(apiName);
    if (h == null) {
      return new Answer("FAIL_SYS_API_NOT_FOUNDED", "API不存在", "{}");
    }
    if (user == null && !OPEN.contains(apiName)) {
      return new Answer("FAIL_SYS_SESSION_EXPIRED", "Session过期", "{}");
    }
    try {
      Object data = h.handle(params);
      return new Answer("SUCCESS", "调用成功", data == null ? "{}" : JSON.toJSONString(data, SerializerFeature.DisableCircularReferenceDetect));
    } catch (Fail f) {
      return new Answer(f.code, f.getMessage(), "{}");
    } catch (RuntimeException e) {
      e.printStackTrace();
      return new Answer("FAIL_SYS_SERVICE_INNER_FAULT", "服务异常", "{}");
    }
  }

  /** Stores an uploaded file and answers its URL (base from the system property gateway.files). */
  public static synchronized String upload(String filePath) {
    if (user == null) {
      throw fail("FAIL_SYS_SESSION_EXPIRED", "Session过期");
    }
    if (filePath == null || !new File(filePath).isFile()) {
      throw fail("FAIL_BIZ_FILE_NOT_FOUND", "文件不存在");
    }
    return System.getProperty("gateway.files", "http://127.0.0.1:8080/files/") + ++uploads + "_" + new File(filePath).getName();
  }

  /** The records of an area, read from /gateway/AREA.json on first use and changed in place by writes. */
  public static synchronized JSONObject seed(String area) {
    JSONObject seed = SEEDS.get(area);
    if (seed == null) {
      try (InputStream in = Gateway.class.getResourceAsStream("/gateway/" + area + ".json")) {
        seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      SEEDS.put(area, seed);
    }
    return seed;
  }

  /** The logged-in user's seed record, or null. */
  public static synchronized JSONObject user() {
    return user;
  }

  /** The logged-in user's userInfo record. */
  public static synchronized JSONObject userInfo() {
    return user.getJSONObject("features").getJSONObject("userInfo");
  }

  /** An answer of the shape {result: value}. */
  public static JSONObject result(Object value) {
    return new JSONObject().fluentPut("result", value);
  }

  /** Page pageNo (from 1) of pageSize records, as {result: [...]}. */
  public static JSONObject page(List<?> all, int pageNo, int pageSize) {
    int from = Math.min(Math.max(pageNo - 1, 0) * pageSize, all.size());
    return result(new ArrayList<Object>(all.subList(from, Math.min(from + pageSize, all.size()))));
  }

  /** Whether a filter part is unset or occurs in the value. */
  public static boolean has(String value, String part) {
    return part == null || part.isEmpty() || (value != null && value.contains(part));
  }

  public static String now() {
    return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
  }

  public static synchronized void setUser(JSONObject u) {
    user = u;
  }

  /** Makes and remembers a six-digit code for the mobile number. */
  public static synchronized String sendSmsCode(String mobile) {
    String code = String.format("%06d", RANDOM.nextInt(1000000));
    SMS_CODES.put(mobile, code);
    return code;
  }

  public static synchronized String lastSmsCode(String mobile) {
    return SMS_CODES.get(mobile);
  }

  /** Drops all changes: seeds are read again, codes and login are forgotten. */
  public static synchronized void reset() {
    SEEDS.clear();
    SMS_CODES.clear();
    user = null;
  }

  /** Runs a request on the gateway's one background thread. */
  public static void submit(Runnable request) {
    IN_FLIGHT.incrementAndGet();
    THREAD.execute(() -> {
      try {
        request.run();
      } finally {
        IN_FLIGHT.decrementAndGet();
      }
    });
  }

  /** Whether a submitted request has not finished yet. */
  public static boolean busy() {
    return IN_FLIGHT.get() > 0;
  }

  public interface Handler {
    /** Answers the call's parameters with the data object (null: empty), or throws a Fail. */
    Object handle(JSONObject params);
  }

  public static final class Fail extends RuntimeException {
    public final String code;

    Fail(String code, String msg) {
      super(msg);
      this.code = code;
    }
  }

  public static final class Answer {
    public final String retCode;
    public final String retMsg;
    public final String data;

    Answer(String retCode, String retMsg, String data) {
      this.retCode = retCode;
      this.retMsg = retMsg;
      this.data = data;
    }
  }
}
