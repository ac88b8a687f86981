#!/bin/bash
# Builds the stand-ins for the native libraries belnetra-intelligence-platform (platform.c) and
# telvanex-core (telvanex.c), written for this project, into the directory given as the first
# argument, with the machine's gcc.
set -euo pipefail
JAVA_HOME="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}"
mkdir -p "$1"
cd "$(dirname "$0")"
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$1/libbelnetra-intelligence-platform.so" platform.c
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$1/libtelvanex-core.so" telvanex.c
