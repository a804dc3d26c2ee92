#!/usr/bin/env bash
# Builds the app and runs its tests: libraries, resources, the source list, then Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
export MAVEN_OPTS="-Xmx12g -XX:+UseParallelGC"
python3 build/fetch_libs.py
python3 build/resources.py
python3 build/prepare_sources.py
bash build/stand-in-tls.sh
mvn -B verify "$@"
