/*
 * Two Spring Boot runner beans that print the startup arguments. One receives them as a raw string
 * array and the other as parsed ApplicationArguments.
 */
package example;

import jakarta.inject.Singleton;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.CommandLineRunner;

import java.util.Arrays;

/**
 * Spring Boot runners, run once at startup.
 */
public class Runners {

    @Singleton
    static class PrintingCommandLineRunner implements CommandLineRunner {
        @Override
        public void run(String... args) {
            System.out.println("CommandLineRunner got " + Arrays.toString(args));
        }
    }

    @Singleton
    static class PrintingApplicationRunner implements ApplicationRunner {
        @Override
        public void run(ApplicationArguments args) {
            // Spring's ApplicationArguments separates options given with a leading -- from the
            // remaining plain arguments.
            System.out.println("ApplicationRunner got arguments " + args.getNonOptionArgs() + " and options " + args.getOptionNames());
        }
    }
}
