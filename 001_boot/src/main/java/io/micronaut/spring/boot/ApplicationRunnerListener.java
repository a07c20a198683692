/*
 * Runs Spring Boot's CommandLineRunner and ApplicationRunner beans once the Micronaut context has
 * started, with the application's raw arguments.
 */
package io.micronaut.spring.boot;

import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.StartupEvent;
import io.micronaut.core.cli.CommandLine;

import java.util.List;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.DefaultApplicationArguments;

/**
 * Calls every {@link CommandLineRunner} and {@link ApplicationRunner} on the {@link StartupEvent}.
 * Its definition names no event type, so Micronaut hands it every event: all but the startup event
 * are passed over.
 */
public class ApplicationRunnerListener implements ApplicationEventListener<Object> {
    private final CommandLine commandLine;
    private final List<CommandLineRunner> commandLineRunnerList;
    private final List<ApplicationRunner> applicationRunnerList;

    /**
     * @param commandLine The command line the application registered
     * @param commandLineRunnerList The command line runners
     * @param applicationRunnerList The application runners
     */
    public ApplicationRunnerListener(CommandLine commandLine,
                                     List<CommandLineRunner> commandLineRunnerList,
                                     List<ApplicationRunner> applicationRunnerList) {
        this.commandLine = commandLine;
        this.commandLineRunnerList = commandLineRunnerList;
        this.applicationRunnerList = applicationRunnerList;
    }

    @Override
    public boolean supports(Object event) {
        return event instanceof StartupEvent;
    }

    @Override
    public void onApplicationEvent(Object event) {
        if (!supports(event)) {
            return;
        }
        String[] args = commandLine.getRawArguments();
        ApplicationArguments applicationArguments = new DefaultApplicationArguments(args);
        try {
            for (CommandLineRunner runner : commandLineRunnerList) {
                runner.run(args);
            }
            for (ApplicationRunner runner : applicationRunnerList) {
                runner.run(applicationArguments);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Failed to execute runner: " + e.getMessage(), e);
        }
    }
}
