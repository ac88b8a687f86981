#!/bin/bash
# Builds the stand-in for the native library belnetra-intelligence-platform (written for this
# project) into the directory given as the first argument, with the machine's gcc.
set -euo pipefail
JAVA_HOME="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}"
mkdir -p "$1"
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$1/libbelnetra-intelligence-platform.so" "$(dirname "$0")"/*.c
