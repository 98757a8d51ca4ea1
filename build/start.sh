#!/usr/bin/env bash
# Starts the program: the weather service stand-in (stubs/server) on port 8099 when nothing listens
# there yet, then the app under Robolectric through its host (src/test/.../host/StartHost.java),
# which walks it from the launcher to the home tab, saves a PNG of the screen and prints its texts.
#   build/start.sh [data-folder] [png]     (defaults: stubs/server/data, target/start.png)
set -euo pipefail
cd "$(dirname "$0")/.."
DATA=${1:-stubs/server/data}
PNG=${2:-target/start.png}
if ! (exec 3<>/dev/tcp/127.0.0.1/8099) 2>/dev/null; then
  java stubs/server/WeatherServer.java 8099 "$DATA" &
  SERVER=$!
  trap 'kill $SERVER' EXIT
  for _ in $(seq 100); do (exec 3<>/dev/tcp/127.0.0.1/8099) 2>/dev/null && break; sleep 0.2; done
fi
mkdir -p "$(dirname "$PNG")"
mvn -B -o -q test -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false -Dstart.png="$(realpath -m "$PNG")"
echo "saved $PNG"
