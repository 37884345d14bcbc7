/*
 * Stand-in for the TCMS server, which can't be had here: a small XML-RPC server (Apache's WebServer)
 * that answers the seven methods the program calls from records it keeps in memory, seeded from a
 * file (tcms-seed.txt beside this one), and prints each call with its answer. Tests start it on a
 * free port and read what it recorded from its tables.
 */
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.webserver.WebServer;

public class TcmsServer {
    /** Records by kind (user, plan, case, build, run, case_run), each a struct by field name. */
    public final Map<String, List<Map<String, Object>>> tables = new TreeMap<>();
    private final WebServer webServer;

    public TcmsServer(int port, Path seed) throws IOException {
        for (String kind : List.of("user", "plan", "case", "build", "run", "case_run")) {
            tables.put(kind, new ArrayList<>());
        }
        for (String line : Files.readAllLines(seed)) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            Map<String, Object> record = new LinkedHashMap<>();
            for (String field : Arrays.copyOfRange(words, 1, words.length)) {
                String[] nameValue = field.split("=", 2);
                record.put(nameValue[0], nameValue[1].matches("\\d+") ? (Object) Integer.valueOf(nameValue[1]) : nameValue[1]);
            }
            tables.get(words[0]).add(record);
        }
        webServer = new WebServer(port, InetAddress.getLoopbackAddress());
        webServer.getXmlRpcServer().setHandlerMapping(method -> request -> answer(method, request));
        webServer.start();
    }

    public int port() {
        return webServer.getPort();
    }

    public void stop() {
        webServer.shutdown();
    }

    private synchronized Object answer(String method, XmlRpcRequest request) throws XmlRpcException {
        Object[] params = new Object[request.getParameterCount()];
        for (int i = 0; i < params.length; i++) {
            params[i] = request.getParameter(i);
        }
        String call = method + Arrays.deepToString(params);
        try {
            Object answer = dispatch(method, params);
            System.out.println(call + " -> " + (answer instanceof Object[] ? Arrays.deepToString((Object[]) answer) : answer));
            return answer;
        } catch (XmlRpcException e) {
            System.out.println(call + " -> fault: " + e.getMessage());
            throw e;
        }
    }

    private Object dispatch(String method, Object[] params) throws XmlRpcException {
        switch (method) {
            case "TestPlan.get":
                return find("plan", "plan_id", params[0]);
            case "TestPlan.get_test_cases":
                find("plan", "plan_id", params[0]);
                return select("case", Map.of("plan_id", params[0]));
            case "Build.check_build":
                Object[] builds = select("build", Map.of("name", params[0], "product_id", params[1]));
                if (builds.length == 0) {
                    throw new XmlRpcException("No build " + params[0] + " of product " + params[1]);
                }
                return builds[0];
            case "Build.create":
                return create("build", "build_id", (Map<?, ?>) params[0], "name", "name", "product", "product_id");
            case "User.filter":
                return select("user", (Map<?, ?>) params[0]);
            case "TestRun.create":
                Map<?, ?> run = (Map<?, ?>) params[0];
                find("plan", "plan_id", run.get("plan"));
                find("build", "build_id", run.get("build"));
                return create("run", "run_id", run, "plan", "plan_id", "build", "build_id", "manager", "manager_id",
                        "summary", "summary", "product", "product_id", "product_version", "product_version_id");
            case "TestCaseRun.create":
                Map<?, ?> caseRun = (Map<?, ?>) params[0];
                find("run", "run_id", caseRun.get("run"));
                find("build", "build_id", caseRun.get("build"));
                return create("case_run", "case_run_id", caseRun, "run", "run_id", "case", "case_id", "build", "build_id",
                        "case_run_status", "case_run_status");
            default:
                throw new XmlRpcException("No method " + method);
        }
    }

    private Map<String, Object> find(String kind, String idField, Object id) throws XmlRpcException {
        for (Map<String, Object> record : tables.get(kind)) {
            if (record.get(idField).equals(id)) {
                return record;
            }
        }
        throw new XmlRpcException("No " + kind + " " + id);
    }

    private Object[] select(String kind, Map<?, ?> query) {
        return tables.get(kind).stream().filter(record -> record.entrySet().containsAll(query.entrySet())).toArray();
    }

    /** A new record of kind, with the next id, from the given struct: each given field is required. */
    private Map<String, Object> create(String kind, String idField, Map<?, ?> struct, String... givenAndStored)
            throws XmlRpcException {
        List<Map<String, Object>> table = tables.get(kind);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put(idField, table.stream().mapToInt(r -> (Integer) r.get(idField)).max().orElse(0) + 1);
        for (int i = 0; i < givenAndStored.length; i += 2) {
            if (struct.get(givenAndStored[i]) == null) {
                throw new XmlRpcException("Missing field " + givenAndStored[i]);
            }
            record.put(givenAndStored[i + 1], struct.get(givenAndStored[i]));
        }
        table.add(record);
        return record;
    }

    /** java TcmsServer PORT [SEED]: serves on 127.0.0.1:PORT until stopped. */
    public static void main(String[] args) throws Exception {
        TcmsServer server = new TcmsServer(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/tcms-seed.txt"));
        System.out.println("Stand-in TCMS at http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }
}
