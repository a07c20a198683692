/*
 * Starts a Micronaut context with a parsed command line and runner beans that properties switch
 * on. Checks that the runners see the arguments exactly once, at startup. Also checks that a
 * failing runner makes start fail, with the runner's exception somewhere in the cause chain.
 */
package io.micronaut.spring.boot;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.cli.CommandLine;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.Test;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.CommandLineRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ApplicationRunnerListenerTest {

    static ApplicationContext start(Map<String, Object> properties, String... args) {
        // Registers the parsed CommandLine as a singleton so it can be injected into the listener;
        // Recorder or FailingRunner exist only when their property is set.
        return ApplicationContext.builder().properties(properties).singletons(CommandLine.parse(args)).start();
    }

    @Test
    void runnersGetTheArgumentsOnceAtStartup() {
        try (ApplicationContext context = start(Map.of("runners.record", true), "one", "--name=x")) {
            Recorder recorder = context.getBean(Recorder.class);
            assertEquals(List.of("one", "--name=x"), recorder.commandLineRuns.get(0));
            assertEquals(1, recorder.commandLineRuns.size());
            // DefaultApplicationArguments splits the same raw arguments: "one" is the only
            // non-option argument, and --name=x gives option name the value x; Recorder adds both
            // lists on each call.
            assertEquals(List.of(List.of("one"), List.of("x")), recorder.applicationRuns);

            context.publishEvent("another event");
            context.stop();
            // Neither the String event nor stopping the context runs the runners again, so both
            // counts still show one call; applicationRuns holds two entries per call.
            assertEquals(1, recorder.commandLineRuns.size());
            assertEquals(2, recorder.applicationRuns.size());
        }
    }

    @Test
    void aRunnerThatThrowsFailsStartup() {
        RuntimeException failure = assertThrows(RuntimeException.class, () -> start(Map.of("runners.fail", true)));
        Throwable cause = failure;
        // Walks the cause chain, since the listener wraps the checked RunnerFailure in an
        // IllegalStateException and starting the context may wrap it further; it stops at
        // RunnerFailure or at the root cause.
        while (cause.getCause() != null && !(cause instanceof RunnerFailure)) {
            cause = cause.getCause();
        }
        assertSame(RunnerFailure.class, cause.getClass());
    }

    @Singleton
    @Requires(property = "runners.record")
    static class Recorder implements CommandLineRunner, ApplicationRunner {
        final List<List<String>> commandLineRuns = new ArrayList<>();
        final List<List<String>> applicationRuns = new ArrayList<>();

        @Override
        public void run(String... args) {
            commandLineRuns.add(List.of(args));
        }

        @Override
        public void run(ApplicationArguments args) {
            applicationRuns.add(args.getNonOptionArgs());
            applicationRuns.add(args.getOptionValues("name"));
        }
    }

    @Singleton
    @Requires(property = "runners.fail")
    static class FailingRunner implements CommandLineRunner {
        @Override
        public void run(String... args) throws Exception {
            throw new RunnerFailure();
        }
    }

    /**
     * A checked type of its own, so the test can find exactly this exception in the cause chain.
     */
    static class RunnerFailure extends Exception {
    }
}
