#!/usr/bin/env bash
# Starts the app in its host, Robolectric: TorlenorApplication, then the activity that the launcher
# intent (or the deep link given as the argument) resolves to. Writes target/start/screen.png,
# tree.txt and report.txt. Run build/build.sh once first. The app's servers are the stand-in of
# stubs/server (started here on free loopback ports, stopped when the start ends): the app's base URL
# setting torlenor.baseUrl points at it, and torlenor.authBaseUrl at its https port (build/stand-in-tls.sh).
# The flag services' values (the setting torlenor.featureConfig, a JSON object, see README) come from the
# environment variable TORLENOR_FEATURE_CONFIG; without it every flag keeps the app's defaults.
set -euo pipefail
cd "$(dirname "$0")/.."
export MAVEN_OPTS="-Xmx4g"
# while the manifest's application class is not compiled, Robolectric gets a plain Application (the report says so)
conf=target/test-config/se/torlenor/android/start/robolectric.properties
mkdir -p "$(dirname "$conf")"
if [ -f target/classes/se/torlenor/android/TorlenorApplication.class ] && [ -f target/classes/se/torlenor/android/Hilt_TorlenorApplication.class ]; then rm -f "$conf"; else echo "application=android.app.Application" > "$conf"; fi
rm -f target/start/report.txt
# the stand-in API server: its first line of output is the port it listens on, the second its https port
mkdir -p target/start
bash build/stand-in-tls.sh
python3 stubs/server/server.py 0 --tls target/stand-in-tls > target/start/server.out 2> target/start/server.err &
server_pid=$!
trap 'kill "$server_pid" 2>/dev/null || true; [ -z "${start_pid:-}" ] || kill -- "-$start_pid" 2>/dev/null || true' EXIT
for _ in $(seq 1 50); do [ "$(wc -l < target/start/server.out)" -ge 2 ] && break; sleep 0.1; done
port=$(head -1 target/start/server.out); tls_port=$(sed -n 2p target/start/server.out)
[ -n "$tls_port" ] || { echo "the stand-in server did not start:"; cat target/start/server.err; exit 1; }
# the application's onCreate runs before the start's own code: if it throws, Robolectric's report says how
# a start that keeps the main looper busy for good is stopped after five minutes, and said so
# timeout makes a process group of its own, which Maven and the test JVM that it forks join: past the time,
# or when the script is stopped, what is left of that group (the start's own processes, no other run's) is ended
rc=0
timeout 300 mvn -B -q -o surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.uri="${1:-}" \
  -Dtorlenor.baseUrl="http://127.0.0.1:$port" -Dtorlenor.authBaseUrl="https://127.0.0.1:$tls_port/" \
  -Dtorlenor.featureConfig="${TORLENOR_FEATURE_CONFIG:-}" &
start_pid=$!
wait "$start_pid" || rc=$?
[ "$rc" != 124 ] || kill -KILL -- "-$start_pid" 2>/dev/null || true
start_pid=
if [ "$rc" = 124 ]; then echo "the start did not finish within 300 s: the activity's setup or its main looper kept running"; exit 0; fi
# a report means the start ran to its end; native image threads can still abort the JVM as it exits
if [ "$rc" != 0 ] && [ -s target/start/report.txt ]; then echo "(the start's JVM ended with code $rc after the start had finished)"; rc=0; fi
[ "$rc" = 0 ] ||
  { echo "the application stopped the start:"; sed -n 1,40p target/surefire-reports/se.torlenor.android.start.AppStart.txt; exit 1; }
cat target/start/report.txt
