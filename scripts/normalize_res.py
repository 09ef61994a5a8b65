#!/usr/bin/env python3
"""Rewrites three constructs of unpacked AAR resources that Debian's aapt (v1) rejects but aapt2 takes:
<id name=x/> in values, format= on android: attrs in a declare-styleable, and forward @id/ references."""
import os, re, sys

for root in sys.argv[1:]:
    for dp, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dp, f)
            s = open(p, encoding='utf-8').read()
            o = s
            if not os.path.basename(dp).startswith('values'):
                s = s.replace('"@id/', '"@+id/')
            else:
                s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr\b[^>]*/>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0))
                           if 'name="android:' in m.group(0) else m.group(0), s)
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)
