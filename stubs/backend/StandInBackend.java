// Stand-in for the app's backend (REST and gRPC), which can't be had here. It listens where the
// app's one backend setting points (AppConfiguration: system property gametime.backend,
// "host:port", by default 127.0.0.1:8480): REST and the ticket-data (TDC) routes on the port, the
// gRPC mobile API on port + 1.
// Answers are computed from the requests and an in-memory Store that starts empty or from a data
// file. Run: mvn -q exec:java -Dexec.mainClass=backend.StandInBackend -Dexec.args=stubs/backend/seed.json
// (see the README).
package backend;

import com.privafen.gametime.dataAccess.AppConfiguration;
import com.sun.net.httpserver.HttpServer;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public final class StandInBackend {
    private final Store store;
    private final HttpServer http;
    private final Server grpc;

    private StandInBackend(Store store, HttpServer http, Server grpc) {
        this.store = store;
        this.http = http;
        this.grpc = grpc;
    }

    /** Starts both servers at the address of the backend setting ("host:port"). */
    public static StandInBackend start(String backendAddress, Store store) throws IOException {
        AppConfiguration config = new AppConfiguration(backendAddress);
        int restPort = Integer.parseInt(backendAddress.substring(backendAddress.lastIndexOf(':') + 1));
        HttpServer http = HttpServer.create(new InetSocketAddress(config.getHost(), restPort), 0);
        http.createContext("/", new RestApi(store, config.getBaseRestUrl()));
        http.createContext("/v1/tdc/", new TdcApi(store));
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        Server grpc = NettyServerBuilder.forAddress(new InetSocketAddress(config.getHost(), Integer.parseInt(config.getPort())))
                .addService(new MobileApiService(store))
                .build()
                .start();
        return new StandInBackend(store, http, grpc);
    }

    public Store getStore() {
        return store;
    }

    public void stop() {
        http.stop(0);
        grpc.shutdownNow();
    }

    /** Optional argument: a data file to start from (e.g. stubs/backend/seed.json). */
    public static void main(String[] args) throws Exception {
        String address = System.getProperty(AppConfiguration.BACKEND_PROPERTY, AppConfiguration.DEFAULT_BACKEND);
        Store store = args.length > 0 ? Store.load(Paths.get(args[0])) : Store.empty();
        StandInBackend backend = start(address, store);
        System.out.println("Stand-in backend: REST http://" + address + "/, gRPC port "
                + new AppConfiguration(address).getPort() + ". Ctrl-C stops it.");
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        backend.grpc.awaitTermination();
    }
}
